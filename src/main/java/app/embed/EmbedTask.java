/*
 * Turns the first text of an embedding request into one sentence vector. The text is lower-cased,
 * stripped of accents and split into words and punctuation. Each word is broken into WordPiece
 * tokens against the embedder's vocabulary, then the sequence is framed by [CLS] and [SEP] and
 * trimmed or padded to the tokenizer's fixed length. Token ids, an attention mask and zeroed
 * token-type ids become tensors of shape [1, maxLength] and run through the embedder's ONNX
 * session. MiniLmEmbedder then pools and normalizes the first output, and every tensor made for
 * the run is closed afterwards, whether the run succeeds or throws.
 */
package app.embed;

import com.google.ai.edge.localagents.rag.models.EmbedData;
import com.google.ai.edge.localagents.rag.models.EmbeddingRequest;
import com.google.common.collect.ImmutableList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.CharsKt;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtException;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import onnx.OrtSessionResult;



/**
 * Handles one request per call; the embedder supplies the tokenizer, session and input names, and
 * is only read here.
 */
public final class EmbedTask implements Callable {
    public final EmbeddingRequest request;
    public final MiniLmEmbedder embedder;

    public EmbedTask(EmbeddingRequest request, MiniLmEmbedder embedder) {
        this.request = request;
        this.embedder = embedder;
    }

    @Override
    public final Object call() throws OrtException {
        String text;
        // Only the first EmbedData entry is embedded; a request with no entries or a null text
        // embeds the empty string, which still yields [CLS] and [SEP].
        EmbedData item = (EmbedData) CollectionsKt.firstOrNull(this.request.embedData);
        if (item == null || (text = item.data) == null) {
            text = "";
        }
        Tokenizer tokenizer = this.embedder.tokenizer;
        List tokens = new ArrayList<>();
        tokens.add("[CLS]");
        // Lower-case, decompose and drop combining marks (accent stripping).
        String lower = text.toLowerCase(Locale.ROOT);
        String decomposed = Normalizer.normalize(lower, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{M}+");
        String stripped = pattern.matcher(decomposed).replaceAll("");
        // Split on whitespace; ASCII symbols and Unicode punctuation become tokens of their own.
        ArrayList words = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        int length = stripped.length();
        for (int i = 0; i < length; i++) {
            char c = stripped.charAt(i);
            if (CharsKt.isWhitespace(c)) {
                if (builder.length() > 0) {
                    words.add(builder.toString());
                    builder.setLength(0);
                }
            } else {
                // The four ranges cover the ASCII symbols from '!' to '~' that are neither digits
                // nor letters, such as ',' or '@'; any other char goes on to the Unicode category
                // check.
                if (('!' > c || c >= '0') && (':' > c || c >= 'A')
                        && ('[' > c || c >= 'a') && ('{' > c || c >= '\u007f')) {
                    byte type = (byte) Character.getType(c);
                    // These are the Character categories for connector, dash, start, end, other,
                    // initial-quote and final-quote punctuation; a char in none of them extends
                    // the current word, so "hi, you" gives "hi", ",", "you".
                    if (type != 23 && type != 20 && type != 21 && type != 22 && type != 29 && type != 30 && type != 24) {
                        builder.append(c);
                        continue;
                    }
                }
                if (builder.length() > 0) {
                    words.add(builder.toString());
                    builder.setLength(0);
                }
                words.add(String.valueOf(c));
            }
        }
        // Flushes the last word when the text does not end in whitespace or a split character.
        if (builder.length() > 0) {
            words.add(builder.toString());
            builder.setLength(0);
        }
        // Greedy longest-match WordPiece split of every word.
        Iterator iterator = words.iterator();
        LinkedHashMap vocab;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The vocabulary is read again after the loop ends, for the id lookup below.
            vocab = tokenizer.vocab;
            if (!hasNext) {
                break;
            }
            String word = (String) iterator.next();
            List pieces;
            wordPieces: {
                if (word.length() == 0) {
                    pieces = EmptyList.INSTANCE;
                } else if (!vocab.containsKey(word)) {
                    ArrayList found = new ArrayList<>();
                    int end;
                    // Each pass takes the longest vocabulary entry starting at start, shrinking
                    // end one char at a time, and pieces after the first carry a "##" prefix; if
                    // the vocabulary holds "un" and "##happy", "unhappy" becomes those two pieces.
                    for (int start = 0; start < word.length(); start = end) {
                        end = word.length();
                        String piece;
                        while (true) {
                            if (start >= end) {
                                piece = null;
                                break;
                            }
                            if (start == 0) {
                                piece = word.substring(start, end);
                            } else {
                                piece = "##".concat(word.substring(start, end));
                            }
                            if (vocab.containsKey(piece)) {
                                break;
                            }
                            end--;
                        }
                        // When no prefix matches at some position, the whole word becomes a single
                        // [UNK] and any pieces already found are dropped.
                        if (piece == null) {
                            pieces = CollectionsKt.listOf("[UNK]");
                            break wordPieces;
                        }
                        found.add(piece);
                    }
                    pieces = found;
                } else {
                    pieces = CollectionsKt.listOf(word);
                }
            }
            tokens.addAll(pieces);
        }
        tokens.add("[SEP]");
        int maxLength = tokenizer.maxLength;
        // Over-long sequences keep their first maxLength - 1 tokens plus a closing [SEP], so the
        // size becomes exactly maxLength; with maxLength 4, [CLS] a b c [SEP] becomes [CLS] a b
        // [SEP].
        if (tokens.size() > maxLength) {
            tokens = CollectionsKt.toMutableList(tokens.subList(0, maxLength - 1));
            tokens.add("[SEP]");
        }
        // Slots past the last token keep padId with a mask of 0, and every token-type id stays 0,
        // as for a single-segment input.
        long[] inputIds = new long[maxLength];
        for (int i = 0; i < maxLength; i++) {
            inputIds[i] = tokenizer.padId;
        }
        long[] attentionMask = new long[maxLength];
        long[] tokenTypeIds = new long[maxLength];
        int count = tokens.size();
        for (int i = 0; i < count; i++) {
            Integer id = (Integer) vocab.get(tokens.get(i));
            // Tokens missing from the vocabulary map to unkId; each real token gets mask 1.
            inputIds[i] = id != null ? id.intValue() : tokenizer.unkId;
            attentionMask[i] = 1L;
        }
        long[] shape = {1L, maxLength};
        HashMap map = new HashMap<>();
        Set inputNames = this.embedder.inputNames;
        float[] embedding;
        try {
            // A model declaring input_ids gets the three tensors by name, each only if the model
            // declares that name; otherwise ids, mask and type ids are bound in the model's input
            // order, for as many inputs as exist.
            if (inputNames.contains("input_ids")) {
                MiniLmEmbedder.putTensor(this.embedder, map, shape, "input_ids", inputIds);
                MiniLmEmbedder.putTensor(this.embedder, map, shape, "attention_mask", attentionMask);
                MiniLmEmbedder.putTensor(this.embedder, map, shape, "token_type_ids", tokenTypeIds);
            } else {
                List names = CollectionsKt.toList(inputNames);
                if (!names.isEmpty()) {
                    MiniLmEmbedder.putTensor(this.embedder, map, shape, (String) names.get(0), inputIds);
                }
                if (names.size() > 1) {
                    MiniLmEmbedder.putTensor(this.embedder, map, shape, (String) names.get(1), attentionMask);
                }
                if (names.size() > 2) {
                    MiniLmEmbedder.putTensor(this.embedder, map, shape, (String) names.get(2), tokenTypeIds);
                }
            }
            OrtSessionResult result = this.embedder.session.run(map);
            try {
                // Only the first output is used; the mask goes with it so padding slots are left
                // out of the mean.
                Object value = result.get(0);
                OnnxValue onnxValue = (OnnxValue) value;
                Object output = ((OnnxTensor) onnxValue).getValue();
                embedding = MiniLmEmbedder.extractEmbedding(output, attentionMask);
            } catch (Throwable th) {
                // closeFinally closes the result, attaching any close failure to th as suppressed,
                // before th is rethrown.
                AutoCloseableKt.closeFinally(result, th);
                throw th;
            }
            AutoCloseableKt.closeFinally(result, null);
        } finally {
            // Runs even after a failed run, closing every tensor putTensor placed in the map.
            Collection values = map.values();
            Iterator it = values.iterator();
            while (it.hasNext()) {
                ((OnnxTensor) it.next()).close();
            }
        }
        // Boxes the float vector into an immutable list of Float as the task's result.
        return ImmutableList.copyOf(ArraysKt.asList(embedding));
    }
}
