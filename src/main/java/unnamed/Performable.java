/*
 * Actionable subtype declaring one no-argument perform method for implementers to supply.
 */
package unnamed;

public interface Performable extends Actionable {
    void perform();
}
