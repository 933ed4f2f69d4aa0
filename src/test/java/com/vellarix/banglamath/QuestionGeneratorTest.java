/*
 * Tests QuestionGenerator through its public arrays: 200 generated rounds per level check
 * operators, operand ranges and non-negative answers, and a hand-built set checks each operator's
 * arithmetic.
 */
package com.vellarix.banglamath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuestionGeneratorTest {

    @Test
    public void questionsKeepEachLevelsOperatorsAndRangesWithWholeNonNegativeAnswers() {
        String[] levels = {"easy", "medium", "hard"};
        // Largest operand for each level, parallel to `levels`; easy is held to operators 0 and 1.
        int[] maxOperands = {9, 15, 20};
        QuestionGenerator generator = new QuestionGenerator();
        for (int level = 0; level < levels.length; level++) {
            generator.difficulty = levels[level];
            int max = maxOperands[level];
            for (int round = 0; round < 200; round++) {
                generator.generateQuestions();
                for (int i = 0; i < generator.questionCount; i++) {
                    int first = generator.firstOperands[i];
                    int second = generator.secondOperands[i];
                    int operator = generator.operators[i];
                    assertTrue(operator >= 0 && operator <= (level == 0 ? 1 : 3));
                    // Operator 3 needs a divisor of at least 1 and a dividend up to max*max that
                    // it divides exactly, so hard may give 400 and 20; the other operators keep
                    // both operands within 0..max.
                    assertTrue(second >= (operator == 3 ? 1 : 0) && second <= max);
                    assertTrue(first >= 0 && first <= (operator == 3 ? max * max : max));
                    assertTrue(generator.computeAnswer(i) >= 0);
                    if (operator == 3) {
                        assertEquals(0, first % second);
                    }
                }
            }
        }
    }

    @Test
    public void computeAnswerAppliesEachOperator() {
        QuestionGenerator generator = new QuestionGenerator();
        generator.firstOperands = new int[]{7, 7, 7, 8};
        generator.operators = new int[]{0, 1, 2, 3};
        generator.secondOperands = new int[]{2, 2, 2, 4};
        // The sums 7+2, 7-2, 7*2 and 8/4, matching operator codes 0 to 3 in that order.
        int[] expected = {9, 5, 14, 2};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], generator.computeAnswer(i));
        }
    }
}
