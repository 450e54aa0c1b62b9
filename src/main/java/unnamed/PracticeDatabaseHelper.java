/*
 * SQLiteOpenHelper for the practice questions, shared through getInstance. onCreate builds the
 * single table, onUpgrade drops and rebuilds it, and saveAnswer writes Your_Answer for the row
 * with the given Question_ID.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The practice copy of the questions: table Practice_Question in RtoPractice_db.db, the nine
 * question columns plus Your_Answer ("no_attempt" until the user picks an option).
 */
public class PracticeDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "RtoPractice_db.db";
    /**
     * Raising this number runs onUpgrade, which discards every stored row and answer.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Every column is text, including the ids and answer numbers, so any comparison on them is a
     * string comparison.
     */
    private static final String CREATE_PRACTICE_TABLE = "create table Practice_Question (Question_ID TEXT,"
            + "Question_Name TEXT,Option1 TEXT,Option2 TEXT,Option3 TEXT,Option4 TEXT,Answer_Number TEXT,"
            + "Final_Answer TEXT,Question_Image TEXT,Your_Answer Text)";
    public static PracticeDatabaseHelper openHelper;

    /**
     * Synchronized so two threads cannot create separate helpers; the first caller's context is
     * the one the helper keeps for the life of the process.
     */
    public static synchronized PracticeDatabaseHelper getInstance(Context context) {
        if (openHelper == null) {
            openHelper = new PracticeDatabaseHelper(context);
        }
        return openHelper;
    }

    public PracticeDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_PRACTICE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS Practice_Question");
        db.execSQL(CREATE_PRACTICE_TABLE);
    }

    /** Stores the chosen option's text as the answer to the question with this id. */
    public void saveAnswer(String questionId, String answer) {
        ContentValues values = new ContentValues();
        values.put("Your_Answer", answer);
        // Updates every row with that id and does nothing if the id is absent; no row is ever
        // inserted.
        getWritableDatabase().update("Practice_Question", values, "Question_ID=?", new String[]{questionId});
    }
}
