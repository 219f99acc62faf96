package app.embed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;

/**
 * The MiniLM WordPiece vocabulary (vocab.txt: one token a line, its id the line number) and the
 * fixed input length that EmbedTask pads to.
 */
public final class Tokenizer {
    public final LinkedHashMap<String, Integer> vocab = new LinkedHashMap<>();
    public final int maxLength = 128;
    public final int padId;
    public final int unkId;

    public Tokenizer(File file) {
        try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            String line;
            int id = 0;
            while ((line = reader.readLine()) != null) {
                vocab.putIfAbsent(line.trim(), id++);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Integer pad = vocab.get("[PAD]");
        Integer unk = vocab.get("[UNK]");
        this.padId = pad != null ? pad : 0;
        this.unkId = unk != null ? unk : 100;
    }
}
