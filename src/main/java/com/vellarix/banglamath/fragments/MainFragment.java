/*
 * Runs an arithmetic quiz in rounds. A level button sets `level`, the index shared by the four
 * parallel arrays. `start()` then has the generator build that level's questions and reads the
 * stored best, and each check click grades one answer and moves on. After the last question the
 * check button is disabled until a level is picked again; the score is saved if it beats the best
 * and is submitted to the level's leaderboard. The fields `level`, `index`, `correct` and `best`
 * carry the round between clicks.
 */
package com.vellarix.banglamath.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellarix.banglamath.QuestionGenerator;
import com.vellarix.banglamath.a.BaseFragment;
import com.vellarix.banglamath.b.GamesActivity;
import com.vellarix.math.R;

/**
 * The quiz: pick a difficulty, answer its questions one by one, then see the score beside the
 * best.
 */
public class MainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Entry i of each array belongs to the same level and `level` indexes all of them, so the four
     * orders must match.
     */
    private static final String[] DIFFICULTIES = {"easy", "medium", "hard"};
    private static final int[] BUTTONS = {R.id.easy, R.id.medium, R.id.hard};
    private static final int[] LEADERBOARDS = {R.string.leaderboard_easy,
            R.string.leaderboard_medium, R.string.leaderboard_hard};
    private static final int[] PREFERENCES = {R.string.preference_score_easy,
            R.string.preference_score_medium, R.string.preference_score_hard};

    private final QuestionGenerator generator = new QuestionGenerator();
    /**
     * Starts at 0, so before any level is picked the leaderboard button opens the easy board.
     */
    private int level;
    private int index;
    private int correct;
    private int best;
    private TextView score;
    private TextView question;
    private EditText answer;
    private View check;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        score = view.findViewById(R.id.score);
        question = view.findViewById(R.id.question);
        answer = view.findViewById(R.id.answer);
        check = view.findViewById(R.id.check);
        check.setOnClickListener(this);
        view.findViewById(R.id.leaderboard).setOnClickListener(this);
        for (int button : BUTTONS) {
            view.findViewById(button).setOnClickListener(this);
        }
        setTitle2(getString(R.string.app_name));
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.check) {
            checkAnswer();
        } else if (id == R.id.leaderboard) {
            onLeaderboardRequested(LEADERBOARDS[level]);
        } else {
            // Any other click is a level button, found by its position in BUTTONS; R.id.hard, for
            // example, ends the search with level 2.
            level = 0;
            while (BUTTONS[level] != id) {
                level++;
            }
            start();
        }
    }

    private void start() {
        generator.difficulty = DIFFICULTIES[level];
        generator.generateQuestions();
        index = 0;
        correct = 0;
        // Read afresh each round from default SharedPreferences under the level's key, 0 when
        // nothing is stored.
        best = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getInt(getString(PREFERENCES[level]), 0);
        score.setText(getString(R.string.best, best));
        // The previous round's end disabled the button, so a new round turns it back on.
        check.setEnabled(true);
        showQuestion();
    }

    private void showQuestion() {
        question.setText(generator.firstOperands[index] + " "
                + generator.operatorSymbols[generator.operators[index]] + " "
                + generator.secondOperands[index]);
        answer.setText("");
    }

    private void checkAnswer() {
        String text = answer.getText().toString();
        // An empty answer only shows an error; `index` does not move, so the same question stays.
        if (text.isEmpty()) {
            answer.setError(getString(R.string.answer_missing));
            return;
        }
        if (Integer.parseInt(text) == generator.computeAnswer(index)) {
            correct++;
        }
        // Pre-increment: the answer to question questionCount-1 makes `index` equal questionCount
        // and ends the round, so with 10 questions the tenth check ends it.
        if (++index < generator.questionCount) {
            showQuestion();
            return;
        }
        check.setEnabled(false);
        question.setText("");
        // Only a strictly higher score is saved; with best 6 and correct 6 nothing is written, but
        // the score is still submitted.
        if (correct > best) {
            best = correct;
            ((GamesActivity) getActivity()).saveBestScore(correct, PREFERENCES[level]);
        }
        submitScore(correct, LEADERBOARDS[level]);
        score.setText(getString(R.string.result, correct, generator.questionCount, best));
    }
}
