package A1;

import names.Maps;

/** android.view.inputmethod.InputConnection, as EmojiProcessor.handleDeleteSurroundingText takes it. */
@Maps("android.view.inputmethod.InputConnection")
public interface c_2 {
    @Maps
    boolean beginBatchEdit();

    @Maps
    boolean endBatchEdit();
}
