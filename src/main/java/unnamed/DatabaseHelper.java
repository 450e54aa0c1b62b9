/*
 * Acts as a process-wide singleton over one SQLite file. prepareQuestions fills the current
 * language once, and the two readers return that language's rows in insertion order. The readers
 * return no rows until that language has been loaded, which LoadingActivity does before the exam
 * menu opens.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The exam questions in RtoQuestion_db.db, table Rto_Question (one row per question and language).
 * prepareQuestions() fills the saved language's rows from the asset Questions/<code>.tsv (nine
 * tab-separated columns a line); a language without an asset has no rows. getQuestions() and
 * getAllSigns() return Question_ID, Question_Name, Option1..4, Answer_Number, Final_Answer,
 * Question_Image for the language saved under MyPref/LanguageCode; signs are the rows with an image.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "RtoQuestion_db.db";
    /** The same file and version as ResultDatabaseHelper, so the table is also made in onOpen. */
    private static final int DATABASE_VERSION = 1;
    private static final String CREATE_QUESTION_TABLE = "create table if not exists Rto_Question (Language TEXT,"
            + "Question_ID TEXT,Question_Name TEXT,Option1 TEXT,Option2 TEXT,Option3 TEXT,Option4 TEXT,"
            + "Answer_Number TEXT,Final_Answer TEXT,Question_Image TEXT)";
    private static final String COLUMNS = "Question_ID,Question_Name,Option1,Option2,Option3,Option4,"
            + "Answer_Number,Final_Answer,Question_Image";
    public static DatabaseHelper instance;
    public final Context context;

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Keeps the application context, so the singleton holds no activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_QUESTION_TABLE);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // The if-not-exists clause makes this a no-op on every open after the table first exists.
        db.execSQL(CREATE_QUESTION_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String languageCode() {
        // Read on every call, so a language change alters which rows the next load or query uses;
        // "en" when none was saved.
        return AppSetup.Language.resolve(context, "en");
    }

    /** Loads the saved language's questions from its asset once; nothing when it has no asset. */
    public synchronized void prepareQuestions() {
        String code = languageCode();
        SQLiteDatabase db = getWritableDatabase();
        Cursor existing = db.rawQuery("select count(*) from Rto_Question where Language=?", new String[]{code});
        existing.moveToFirst();
        // One row is enough to skip, because the load below commits all of a file's rows or none.
        boolean loaded = existing.getInt(0) > 0;
        existing.close();
        if (loaded) {
            return;
        }
        // Compiled once and rebound per line, with Language in slot 1 and the nine file fields in
        // slots 2 to 10.
        SQLiteStatement insert = db.compileStatement("insert into Rto_Question (Language," + COLUMNS
                + ") values (?,?,?,?,?,?,?,?,?,?)");
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("Questions/" + code + ".tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty strings, so a line whose last columns are empty has
                // fewer than nine parts and is skipped; e.g. a line ending in a tab before an
                // empty image column gives 8.
                String[] fields = line.split("\t");
                if (fields.length != 9) {
                    continue;
                }
                insert.clearBindings();
                insert.bindString(1, code);
                for (int i = 0; i < 9; i++) {
                    insert.bindString(i + 2, fields[i]);
                }
                insert.executeInsert();
            }
            // Reached only after the whole file is read; an IOException part-way leaves the flag
            // unset, and endTransaction then rolls back every row.
            db.setTransactionSuccessful();
        } catch (IOException e) {
            // No questions in this language yet.
        } finally {
            db.endTransaction();
        }
    }

    public Cursor getQuestions() {
        // order by rowid keeps the questions in file order, as inserted.
        return getReadableDatabase().rawQuery("select " + COLUMNS + " from Rto_Question where Language=? order by rowid",
                new String[]{languageCode()});
    }

    public Cursor getAllSigns() {
        // An image is any Question_Image other than the literal 'noimage', so the asset files must
        // use exactly that marker.
        return getReadableDatabase().rawQuery("select " + COLUMNS + " from Rto_Question where Language=?"
                + " and Question_Image<>'noimage' order by rowid", new String[]{languageCode()});
    }
}
