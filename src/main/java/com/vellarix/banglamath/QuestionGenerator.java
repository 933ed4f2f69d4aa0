/*
 * Builds ten arithmetic questions as three parallel arrays indexed by question number, with ranges
 * set by the difficulty string. computeAnswer then answers any question by its index.
 * generateQuestions must run first, because the arrays start out null. Operator codes 0 to 3 are
 * positions in operatorSymbols.
 */
package com.vellarix.banglamath;

public class QuestionGenerator {
    public final String[] operatorSymbols = {"+", "-", "x", "\u00f7"};
    public final int questionCount;
    public String difficulty;
    public int[] firstOperands;
    public int[] operators;
    public int[] secondOperands;

    public QuestionGenerator() {
        this.questionCount = 10;
        this.difficulty = "easy";
    }

    public void generateQuestions() {
        int maxOperand;
        int maxOperator;
        // A null difficulty throws NullPointerException on this switch. Any string other than
        // "easy" or "medium" gets the widest operand range. Easy allows only operator codes 0 and
        // 1, so its questions are addition or subtraction.
        switch (this.difficulty) {
            case "easy":
                maxOperand = 9;
                maxOperator = 1;
                break;
            case "medium":
                maxOperand = 15;
                maxOperator = 3;
                break;
            default:
                maxOperand = 20;
                maxOperator = 3;
                break;
        }
        // Existing arrays of length 9 or more are reused, so a second call overwrites them in
        // place.
        if (this.firstOperands == null || this.secondOperands == null || this.firstOperands.length < 9) {
            this.firstOperands = new int[this.questionCount];
            this.secondOperands = new int[this.questionCount];
            this.operators = new int[this.questionCount];
        }
        for (int i = 0; i < this.questionCount; i++) {
            this.operators[i] = randomInt(maxOperator, 0);
            if (this.operators[i] == 3) {
                if (this.difficulty.equals("medium")) {
                    maxOperand = 9;
                }
                // The dividend is a multiple of the divisor, so the division is exact.
                this.secondOperands[i] = randomInt(maxOperand, 1);
                // For example, divisor 4 and multiplier 7 give 28 ÷ 4 with answer 7. The minimum
                // of 1 keeps the divisor above zero.
                this.firstOperands[i] = this.secondOperands[i] * randomInt(maxOperand, 1);
            } else if (this.operators[i] == 1) {
                // The subtrahend never exceeds the minuend, so the result is not negative.
                this.firstOperands[i] = randomInt(maxOperand, 0);
                // The minuend itself is the upper bound, so a minuend of 6 gives a subtrahend from
                // 0 to 6.
                this.secondOperands[i] = randomInt(this.firstOperands[i], 0);
            } else {
                this.firstOperands[i] = randomInt(maxOperand, 0);
                this.secondOperands[i] = randomInt(maxOperand, 0);
            }
        }
    }

    /**
     * num must be from 0 to questionCount - 1, and generateQuestions must have filled the arrays.
     */
    public int computeAnswer(int num) {
        switch (this.operators[num]) {
            case 0:
                return this.firstOperands[num] + this.secondOperands[num];
            case 1:
                return this.firstOperands[num] - this.secondOperands[num];
            case 2:
                return this.firstOperands[num] * this.secondOperands[num];
            case 3:
                return this.firstOperands[num] / this.secondOperands[num];
            default:
                return 0;
        }
    }

    /**
     * Returns a value from min to max inclusive. The product lies in [0, max - min + 1) and the
     * cast floors it, so max 9 and min 0 give 0 to 9.
     */
    private int randomInt(int max, int min) {
        return (int) (Math.random() * (max - min + 1)) + min;
    }
}
