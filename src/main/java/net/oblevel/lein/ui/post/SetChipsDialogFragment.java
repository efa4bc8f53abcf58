/*
 * Dialog that asks for a chip amount for a raise or a bet. onCreate reads action, bb, miniChip and
 * seat from the arguments. onCreateDialog picks the label and a default amount from the action,
 * shows the amount as the input hint and hands it to SetChipsDialogClick through the OK button.
 */
package net.oblevel.lein.ui.post;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;

public class SetChipsDialogFragment extends DialogFragment {

    int action;
    int bigBlind;
    int miniChip;
    int extraChips;
    int seat;

    @InjectView(R.id.chipInput) EditText mChip;
    @InjectView(R.id.chipTip)TextView mTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle is required here, and getInt returns 0 for any key that is absent.
        action = this.getArguments().getInt("action");
        bigBlind = this.getArguments().getInt("bb");
        miniChip = this.getArguments().getInt("miniChip");
        seat = this.getArguments().getInt("seat");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // The layout is inflated with no parent because the AlertDialog supplies its own
        // container.
        View view = inflater.inflate(R.layout.dialog_set_chips, null);
        ButterKnife.inject(this, view);

        builder.setView(view);

        CharSequence action_String = "";
        int max = 0;

        if (action == 3) {
            action_String = getResources().getText(R.string.raise);

        } else if (action == 4) {
            action_String = getResources().getText(R.string.bet);
        }

        // Action 3 (raise) uses miniChip as the amount and shows bigBlind in the tip. Action 4
        // (bet) doubles miniChip, so miniChip 20 gives a hint and a tip of 40. Any other action
        // leaves the amount at 0 and the tip unchanged.
        switch (action) {

            case 3:
                max = miniChip;
                mTip.setText(action_String + " " + String.valueOf(bigBlind) + " " + getResources().getText(R.string.big_blind));
                break;

            case 4:
                max = miniChip * 2;
                mTip.setText(action_String + " " + String.valueOf(max) + " " + getResources().getText(R.string.big_blind));
                break;
        }
        mChip.setHint(String.valueOf(max));

        // Set up the buttons
        builder.setPositiveButton("OK", new SetChipsDialogClick(this, max));
        return builder.create();
    }
}
