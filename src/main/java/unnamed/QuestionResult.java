/*
 * Data holder for one answered exam question; the constructor takes the five Result_Question
 * columns in table order and stores them unchanged.
 */
package unnamed;

/** One stored exam answer: a Result_Question row in column order. */
public class QuestionResult {
    /**
     * Kept as text, like every other column.
     */
    public String number;
    public String question;
    /** The chosen option's text, or "no_attempt". */
    public String yourAnswer;
    public String rightAnswer;
    /** The sign's file name under assets/Sign_Guide/ without ".png", or "noimage". */
    public String imageName;

    public QuestionResult(String number, String question, String yourAnswer, String rightAnswer, String imageName) {
        this.number = number;
        this.question = question;
        this.yourAnswer = yourAnswer;
        this.rightAnswer = rightAnswer;
        this.imageName = imageName;
    }
}
