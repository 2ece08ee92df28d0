package unnamed;

/**
 * Marks the two activities that MainUiUpdateTask serves; the task casts to the one its mode needs.
 */
public interface UiHost {
}
