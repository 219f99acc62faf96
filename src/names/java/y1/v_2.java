package y1;

import names.Maps;

/** androidx.emoji2.text.EmojiSpan. */
@Maps("androidx.emoji2.text.EmojiSpan")
public abstract class v_2 {
    v_2(androidx.emoji2.text.TypefaceEmojiRasterizer rasterizer) {}
}
