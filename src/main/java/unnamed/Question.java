/*
 * Plain holder for one practice question's ten text columns; every field is public and mutable,
 * and the constructor stores its arguments unchanged in field order, so callers must pass them in
 * Practice_Question column order.
 */
package unnamed;

/** One practice question: a Practice_Question row in column order. */
public class Question {
    public String id;
    public String name;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String answerNumber;
    /** The text of the right option (Final_Answer), compared with the chosen option's text. */
    public String correctAnswer;
    public String imageName;
    /**
     * Set at construction like the rest; nothing here compares it with correctAnswer.
     */
    public String yourAnswer;

    public Question(String id, String name, String option1, String option2, String option3, String option4,
                    String answerNumber, String correctAnswer, String imageName, String yourAnswer) {
        this.id = id;
        this.name = name;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answerNumber = answerNumber;
        this.correctAnswer = correctAnswer;
        this.imageName = imageName;
        this.yourAnswer = yourAnswer;
    }
}
