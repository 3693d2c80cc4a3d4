/*
 * Lets the user edit the list of handles kept in the static MainActivity.sportHandles array. On
 * create it sets the host toolbar title and copies each array entry into one of 28 EditTexts. The
 * floating button copies the fields back into the array and persists them through saveArray under
 * the "handlearray" prefix. When the confirmation snackbar is dismissed, it restarts MainActivity.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

/**
 * A fragment for editing the list of handles and saving it to the shared preferences.
 */
public class TimelineFragment  extends Fragment {

    /**
     * Position i maps field i to MainActivity.sportHandles[i] in both directions, so the array
     * needs at least 28 entries or the fill and save loops throw ArrayIndexOutOfBoundsException.
     */
    int[] editTextIds;
    TextView toolbarTitle;

    View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = inflater.inflate(R.layout.activity_timeline, container, false);
        // The toolbar belongs to the host activity, so this fragment only works inside an activity
        // whose layout has R.id.toolbar containing R.id.toolbar_title.
        toolbarTitle = ((Toolbar) getActivity().findViewById(R.id.toolbar)).findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Manager");
        editTextIds = new int[]{R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8, R.id.editText9, R.id.editText10, R.id.editText11, R.id.editText12, R.id.editText13, R.id.editText14, R.id.editText15, R.id.editText16, R.id.editText17, R.id.editText18, R.id.editText19, R.id.editText20, R.id.editText21, R.id.editText22
                , R.id.editText23, R.id.editText24, R.id.editText25, R.id.editText26, R.id.editText27, R.id.editText28};
        // BufferType.EDITABLE stores the text as an editable buffer so the user can change it in
        // place.
        for (int i = 0; i < editTextIds.length; i++) {
            ((EditText) contentView.findViewById(editTextIds[i])).setText(MainActivity.sportHandles[i], TextView.BufferType.EDITABLE);
        }

        FloatingActionButton fab = contentView.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // read the edited handles back into the shared array
                for (int i = 0; i < editTextIds.length; i++) {
                    EditText scanEdit = contentView.findViewById(editTextIds[i]);
                    MainActivity.sportHandles[i] = scanEdit.getText().toString();
                }
                // The array is written back in place before saving, so other code reading
                // sportHandles sees the edits even if the commit fails.
                saveArray(MainActivity.sportHandles, "handlearray", getActivity());
                Snackbar snackbar = Snackbar.make(view, "...saving list", Snackbar.LENGTH_SHORT);
                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onShown(Snackbar transientBottomBar) {

                    }
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        Intent intent = new Intent(TimelineFragment.this.getActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        TimelineFragment.this.startActivity(intent);
                    }
                });
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        });
        return contentView;
    }

    /**
     * Writes a size key and one key per element, for example "handlearray_size" = 28 and then
     * "handlearray_0" through "handlearray_27". commit writes synchronously and returns whether
     * the write succeeded; the click handler ignores that result.
     */
    public boolean saveArray(String[] valueArray, String prefix, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(prefix + "_size", valueArray.length);
        for (int i = 0; i < valueArray.length; i++) {
            editor.putString(prefix + "_" + i, valueArray[i]);
        }
        return editor.commit();
    }


}
