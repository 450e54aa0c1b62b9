package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for the Result_Question table in RtoQuestion_db.db, shared through getInstance.
 */
public class ResultDatabaseHelper extends SQLiteOpenHelper {
    private static final String COLUMN_RESULTID = "Result_ID";
    private static final String COLUMN_RESULTNAME = "Result_Name";
    private static final String COLUMN_RESULTIMAGE = "Result_Image";
    /**
     * This constant names the Your_Answer column. insertResult stores questionTable there and
     * answerTable in Final_Answer.
     */
    private static final String COLUMN_RESULTQUESTIONTABLE = "Your_Answer";
    private static final String CREATE_RESULT_TABLE = "create table Result_Question (Result_ID TEXT,Result_Name TEXT,Your_Answer TEXT,Final_Answer TEXT,Result_Image TEXT)";
    private static final String DATABASE_NAME = "RtoQuestion_db.db";
    /**
     * Raising this value triggers onUpgrade, which deletes all saved results.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String RESULT_NAME = "Result_Question";
    public static ResultDatabaseHelper instance;
    private static final String COLUMN_ANSWERQUESTIONTABLE = "Final_Answer";

    /**
     * Synchronized so concurrent first calls create one helper. Later calls return it and ignore
     * context.
     */
    public static synchronized ResultDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ResultDatabaseHelper(context);
        }
        return instance;
    }

    public ResultDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_RESULT_TABLE);
    }

    public void insertResult(String Result_ID, String Result_Name, String questionTable, String answerTable, String Result_Image) {
        // Writes go through the static instance, so getInstance must have run first or this throws
        // NullPointerException.
        SQLiteDatabase db = instance.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_RESULTID, Result_ID);
        values.put(COLUMN_RESULTNAME, Result_Name);
        values.put(COLUMN_RESULTQUESTIONTABLE, questionTable);
        values.put(COLUMN_ANSWERQUESTIONTABLE, answerTable);
        values.put(COLUMN_RESULTIMAGE, Result_Image);
        // insert returns -1 on failure. That result is not checked here, so a failed row goes
        // unreported.
        db.insert(RESULT_NAME, null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every stored result and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS " + RESULT_NAME);
        db.execSQL(CREATE_RESULT_TABLE);
    }
}
