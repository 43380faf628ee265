/*
 * Gives typed access to the add note dialog's views, found by id, and has no data variables.
 * inflate obtains it through DataBindingUtil for the dialog_add_note layout; the constructor maps
 * seven slots, stores six views plus the root and marks itself dirty. Binding passes only clear
 * the flag, so showing or hiding the edit row and the buttons is left to the caller through these
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.marathicalendar2018new.R;

/**
 * Binds the add note dialog. editTitle with the update and delete buttons shows in edit mode,
 * addButton in add mode.
 */
public class DialogAddNoteBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot the private constructor reads: rcIcons 1, etNote 2, btnSave 3,
        // llEditNote 4, btnUpdate 5, btnDelete 6.
        sViewsWithIds.put(R.id.rcIcons, 1);
        sViewsWithIds.put(R.id.etNote, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.llEditNote, 4);
        sViewsWithIds.put(R.id.btnUpdate, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }

    @NonNull
    public final Button addButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final LinearLayout editTitle;
    @NonNull
    public final RecyclerView iconList;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final Button updateButton;
    public final LinearLayout mboundView0;

    @NonNull
    public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_add_note, root,
                attachToRoot, null);
    }

    public DialogAddNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is one more than the highest slot, 6, since slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogAddNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Field names differ from the ids: btnSave becomes addButton and llEditNote becomes
        // editTitle.
        this.addButton = (Button) bindings[3];
        this.deleteButton = (Button) bindings[6];
        this.editTitle = (LinearLayout) bindings[4];
        this.iconList = (RecyclerView) bindings[1];
        this.noteInput = (EditText) bindings[2];
        this.updateButton = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root now that it is held in mboundView0.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, so pending state is simply whether it is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
