package ui;

import names.Maps;

/** androidx.compose.ui.contentcapture.AndroidContentCaptureManager (a type only). */
@Maps("androidx.compose.ui.contentcapture.AndroidContentCaptureManager")
public interface AndroidContentCaptureManager {
}
