package unnamed;

/**
 * Held while a guarded Runnable runs; finish releases it.
 */
public interface RunnableGuard {
    /**
     * Releases the guard taken for the guarded Runnable's run.
     */
    void finish();
}
