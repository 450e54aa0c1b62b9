/*
 * Stores quiz result rows in the single table Result_Question of the SQLite file
 * RtoQuestion_db.db. getInstance shares one helper per process, and onCreate builds the table the
 * first time the file is opened. insertResult adds one row per answered question, with every
 * column stored as TEXT.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ResultDatabaseHelper extends SQLiteOpenHelper {
    private static final String COLUMN_RESULTID = "Result_ID";
    private static final String COLUMN_RESULTNAME = "Result_Name";
    private static final String COLUMN_RESULTIMAGE = "Result_Image";
    private static final String COLUMN_YOUR_ANSWER = "Your_Answer";
    /**
     * The column names here must match the COLUMN_ constants that insertResult uses. The table has
     * no primary key, so inserting the same Result_ID twice yields two rows.
     */
    private static final String CREATE_RESULT_TABLE = "create table Result_Question (Result_ID TEXT,Result_Name TEXT,Your_Answer TEXT,Final_Answer TEXT,Result_Image TEXT)";
    private static final String DATABASE_NAME = "RtoQuestion_db.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_RESULT = "Result_Question";
    public static ResultDatabaseHelper instance;
    private static final String COLUMN_FINAL_ANSWER = "Final_Answer";

    /**
     * The helper is created lazily on the first call and then keeps that first Context.
     * synchronized stops two threads from each creating a helper.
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

    public void insertResult(String resultId, String question, String yourAnswer, String finalAnswer, String imageName) {
        // This goes through the static instance rather than this, so getInstance must have been
        // called before any insert.
        SQLiteDatabase db = instance.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_RESULTID, resultId);
        values.put(COLUMN_RESULTNAME, question);
        values.put(COLUMN_YOUR_ANSWER, yourAnswer);
        values.put(COLUMN_FINAL_ANSWER, finalAnswer);
        values.put(COLUMN_RESULTIMAGE, imageName);
        // A null column argument is stored as SQL NULL because the table has no NOT NULL
        // constraints.
        db.insert(TABLE_RESULT, null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RESULT);
        db.execSQL(CREATE_RESULT_TABLE);
    }
}
