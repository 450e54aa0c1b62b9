/*
 * Data holder for one exam question. The constructor takes the nine values in cursor column order,
 * and the adapters read question, answerText and imageName straight from the public fields.
 */
package unnamed;

/** One exam question as DatabaseHelper returns it: the nine columns in cursor order. */
public class QuestionRecord {
    public String id;
    public String question;
    public String option1;
    public String option2;
    public String option3;
    /** "no_option" for a question with three options. */
    public String option4;
    /** "1".."4": the number of the right option. */
    public String answerNumber;
    /** The text of the right option. */
    public String answerText;
    /** The sign's file name under assets/Sign_Guide/ without ".png", or "noimage". */
    public String imageName;

    /**
     * Arguments are stored as given; nothing here checks the "no_option" or "noimage" markers or
     * that answerNumber lies in 1..4.
     */
    public QuestionRecord(String id, String question, String option1, String option2, String option3,
                      String option4, String answerNumber, String answerText, String imageName) {
        this.id = id;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answerNumber = answerNumber;
        this.answerText = answerText;
        this.imageName = imageName;
    }
}
