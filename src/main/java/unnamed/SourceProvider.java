/*
 * Extends ProviderBase with one accessor that returns a SourceHandle.
 */
package unnamed;

public interface SourceProvider extends ProviderBase {

    SourceHandle getSource();
}
