/*
 * Opens a dialog for adding or editing the note of the day held by a LoadNoteTask. A non-null note
 * switches the dialog to edit mode, fills in its text and preselects its icon. Add checks that
 * both a text and an icon were given and then runs SaveNoteTask. Update runs UpdateNoteTask and
 * delete runs DeleteNoteTask. Each of these tasks gets this dialog and the LoadNoteTask's day
 * dialog.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogAddNoteBinding;
import app.calendar.db.NoteEntity;

import java.util.ArrayList;

/**
 * Responsible for adding a new note to the calendar date
 * Responsible for editing a note to the calendar date
 */
public class AddNoteClickListener implements View.OnClickListener {


    /**
     * Supplies the adapter whose context builds the dialog, the day whose date is stored with the
     * note, and the day dialog handed on to the save, update and delete tasks.
     */
    public final LoadNoteTask holder;
    /**
     * Note already stored for the day, or null when LoadNoteTask found none; null selects add
     * mode.
     */
    public final NoteEntity note;

    public AddNoteClickListener(LoadNoteTask holder, NoteEntity note) {

        this.holder = holder;
        this.note = note;
    }

    @Override
    public void onClick(View v) {


        // A new dialog and binding are built on every click, so no field state carries over
        // between openings.
        Dialog dialog = new Dialog(this.holder.host.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(this.holder.host.context);
        DialogAddNoteBinding binding = DialogAddNoteBinding.inflate(inflater, null, false);
        dialog.setContentView(binding.getRoot());
        // The transparent window background lets the layout's own background show. The width then
        // fills the screen and the height fits the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();


        // Edit mode shows the edit title and hides the add button; add mode does the reverse.
        if (note != null) {
            binding.noteInput.setText(note.note);
            binding.editTitle.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.GONE);
        } else {
            binding.editTitle.setVisibility(View.GONE);
            binding.addButton.setVisibility(View.VISIBLE);
        }

        // These names are what the icon picker offers, and the chosen one is saved as the note's
        // icon. LoadNoteTask later resolves it as a drawable resource name.
        ArrayList<String> iconList = new ArrayList<>();
        iconList.add("ic_note1");
        iconList.add("ic_note2");
        iconList.add("ic_note3");
        iconList.add("ic_note4");
        iconList.add("ic_note5");
        iconList.add("ic_note6");

        RecyclerView iconListRecyclerView = binding.iconList;
        iconListRecyclerView.setLayoutManager(new LinearLayoutManager(this.holder.host.context, RecyclerView.HORIZONTAL, false));
        IconAdapter adapter = new IconAdapter(this.holder.host.context, iconList);

        // Preselecting the stored icon means an update keeps the old icon unless the user picks
        // another.
        if (this.note != null) {
            adapter.selected = this.note.icon;
        }


        iconListRecyclerView.setAdapter(adapter);


        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty text shows a toast and returns, leaving the dialog open for correction.
                if (TextUtils.isEmpty(binding.noteInput.getText().toString())) {
                    Toast.makeText(holder.host.context, "Please enter note", Toast.LENGTH_SHORT).show();
                    return;

                }

                // A selection equal to the empty string counts as no icon chosen and stops the
                // save the same way.
                if (adapter.selected.equalsIgnoreCase(""))
                {
                    Toast.makeText(holder.host.context, "Please select icon", Toast.LENGTH_SHORT).show();
                    return;

                }

                // Text and icon are read at click time, so they reflect the user's latest edits
                // rather than the initial values.
                new SaveNoteTask(holder.host, binding.noteInput.getText().toString(), adapter.selected, holder.category.date, dialog, holder.dialog).execute();
            }
        });

        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The existing note is passed so UpdateNoteTask can reuse its id for the row to
                // overwrite.
                new UpdateNoteTask(holder.host, binding.noteInput.getText().toString(), note, adapter.selected, holder.category.date, dialog, holder.dialog).execute();

            }
        });

        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the loaded note itself, then DeleteNoteTask closes both dialogs.
                new DeleteNoteTask(holder.host, note, dialog, holder.dialog).execute();

            }
        });

    }
}
