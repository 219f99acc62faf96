/*
 * Stores each record as a row of text plus its embedding packed as little-endian floats. Every
 * operation opens the database and closes it afterwards, except for the in-memory store, which
 * stays open. A nearest-records search reads every row, scores it by cosine similarity in Java,
 * drops rows below the minimum score, and sorts the rest best first before taking topK.
 */
package com.google.ai.edge.localagents.rag.memory;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import vectorstore.VectorStoreRecord;

/**
 * Stand-in for the Google AI Edge RAG SDK's SqliteVectorStore (com.google.ai.edge.localagents, not
 * served; the real one is a JNI SQLite with a vector extension). This one keeps the records in
 * Android's SQLite (table rag_vector_store: ROWID, text, embeddings as little-endian float32) and
 * ranks them by cosine similarity in Java. Only the members this app calls.
 */
public final class SqliteVectorStore implements VectorStore<String> {
    public static final String DEFAULT_TABLE_NAME = "rag_vector_store";

    private final int numEmbeddingDimensions;
    private final String databasePath;
    /** The ephemeral store (empty path) keeps its in-memory database open. */
    private final SQLiteDatabase ephemeral;

    public SqliteVectorStore(int numEmbeddingDimensions) {
        this(numEmbeddingDimensions, "");
    }

    public SqliteVectorStore(int numEmbeddingDimensions, String databasePath) {
        this.numEmbeddingDimensions = numEmbeddingDimensions;
        this.databasePath = databasePath;
        this.ephemeral = databasePath.isEmpty() ? SQLiteDatabase.create(null) : null;
        SQLiteDatabase db = open();
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + DEFAULT_TABLE_NAME
                    + " (ROWID INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, embeddings BLOB NOT NULL)");
        } finally {
            close(db);
        }
    }

    @Override
    public void insert(VectorStoreRecord record) {
        List<?> embeddings = record.embeddings;
        if (embeddings.size() != numEmbeddingDimensions) {
            throw new IllegalArgumentException("Expected " + numEmbeddingDimensions + " dimensions, got "
                    + embeddings.size());
        }
        ByteBuffer blob = ByteBuffer.allocate(4 * embeddings.size()).order(ByteOrder.LITTLE_ENDIAN);
        for (Object value : embeddings) {
            blob.putFloat(((Float) value).floatValue());
        }
        ContentValues values = new ContentValues();
        values.put("text", record.data);
        values.put("embeddings", blob.array());
        SQLiteDatabase db = open();
        try {
            db.insertOrThrow(DEFAULT_TABLE_NAME, null, values);
        } finally {
            close(db);
        }
    }

    /** The records whose cosine similarity to the query is at least minSimilarityScore, best first. */
    @Override
    public ImmutableList<VectorStoreRecord> getNearestRecords(List<Float> queryEmbeddings, int topK,
                                                              float minSimilarityScore) {
        float[] query = new float[queryEmbeddings.size()];
        for (int i = 0; i < query.length; i++) {
            query[i] = queryEmbeddings.get(i);
        }
        List<Object[]> scored = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor cursor = db.rawQuery("SELECT text, embeddings FROM " + DEFAULT_TABLE_NAME, null)) {
            while (cursor.moveToNext()) {
                FloatBufferView stored = new FloatBufferView(cursor.getBlob(1));
                float score = cosine(query, stored.values);
                if (score >= minSimilarityScore) {
                    scored.add(new Object[] {cursor.getString(0), stored.values, score});
                }
            }
        } finally {
            close(db);
        }
        scored.sort((a, b) -> Float.compare((Float) b[2], (Float) a[2]));
        ImmutableList.Builder<VectorStoreRecord> out = ImmutableList.builder();
        for (int i = 0; i < Math.min(topK, scored.size()); i++) {
            float[] values = (float[]) scored.get(i)[1];
            ImmutableList.Builder<Float> embedding = ImmutableList.builder();
            for (float v : values) {
                embedding.add(v);
            }
            out.add(new VectorStoreRecord((String) scored.get(i)[0], embedding.build(),
                    ImmutableMap.of()));
        }
        return out.build();
    }

    /** Executes a SQL statement on the store's database. */
    public void sqlQuery(String query) {
        SQLiteDatabase db = open();
        try {
            db.execSQL(query);
        } finally {
            close(db);
        }
    }

    private SQLiteDatabase open() {
        return ephemeral != null ? ephemeral : SQLiteDatabase.openOrCreateDatabase(databasePath, null);
    }

    private void close(SQLiteDatabase db) {
        if (db != ephemeral) {
            db.close();
        }
    }

    private static float cosine(float[] a, float[] b) {
        int n = Math.min(a.length, b.length);
        double dot = 0;
        double na = 0;
        double nb = 0;
        for (int i = 0; i < n; i++) {
            dot += a[i] * b[i];
            na += a[i] * a[i];
            nb += b[i] * b[i];
        }
        return na == 0 || nb == 0 ? 0f : (float) (dot / Math.sqrt(na * nb));
    }

    private static final class FloatBufferView {
        final float[] values;

        FloatBufferView(byte[] blob) {
            ByteBuffer buffer = ByteBuffer.wrap(blob).order(ByteOrder.LITTLE_ENDIAN);
            values = new float[blob.length / 4];
            for (int i = 0; i < values.length; i++) {
                values[i] = buffer.getFloat();
            }
        }
    }
}
