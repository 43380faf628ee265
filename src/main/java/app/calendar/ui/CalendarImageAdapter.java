package app.calendar.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.base.BaseActivity;
import app.ui.binding.CalenderImageItemBinding;
import app.calendar.model.CalendarDay;

import com.galdavio.marathicalendar2018new.activitys.CalenderImagesActivity;
import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;

/**
 * Adapter to display images
 */
public class CalendarImageAdapter extends RecyclerView.Adapter<CalendarImageAdapter.CalendarImageViewHolder> {


    public ArrayList<CalendarDay> items = new ArrayList<>();
    public Context context;


    public CalendarImageAdapter(Context context, ArrayList<CalendarDay> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public CalendarImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CalenderImageItemBinding binding = CalenderImageItemBinding.inflate(inflater, parent, false);
        return new CalendarImageViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(CalendarImageViewHolder holder, int position) {


        holder.binding.title.setText(items.get(position).caption);
        // New listeners are made on every bind. They hold no state, since the adapter argument is
        // not kept.
        holder.binding.nextButton.setOnClickListener(new NextPageClickListener(this));
        holder.binding.previousButton.setOnClickListener(new PreviousPageClickListener(this));

        try {
            ZoomageView image = holder.binding.image;
            // context must be a CalenderImagesActivity. A failed cast is caught by the outer
            // catch, and the image is left unset.
            BaseActivity activity = (CalenderImagesActivity) context;
            String imageName = items.get(position).imageName;
            String base64Encoding;
            // Each image is stored as imageName plus ".json" and holds base64 text. If reading
            // fails, the string is empty and loading is skipped.
            try {
                base64Encoding = activity.readFromFile(activity.openFile(imageName + ".json"));
            } catch (Exception e) {
                e.printStackTrace();
                base64Encoding = "";
            }
            loadBase64Image(image, base64Encoding);


        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Responsible to load base64 images from string
     *
     * @param image          imageview to display bitmap
     * @param base64Encoding data string of image
     */
    public final void loadBase64Image(ImageView image, String base64Encoding) {

        // An empty string means no image, so the view is left as it is.
        if (base64Encoding.isEmpty()) {
            return;
        }

        // Expects a prefix, a comma, then the base64 payload, and index 1 is the payload. Text
        // with no comma throws ArrayIndexOutOfBoundsException, and bad base64 throws
        // IllegalArgumentException. The catch in onBindViewHolder handles both.
        byte[] imageAsBytes = Base64.decode(base64Encoding.split(",")[1], Base64.DEFAULT);

        // decodeByteArray returns null when the bytes are not an image format Android can decode.
        Bitmap bitmap2 = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);


        c.b.a.h requestManager = c.b.a.b_2.d(context);
        c.b.a.g builder = new c.b.a.g(requestManager.d, requestManager, Drawable.class, requestManager.e);
        builder.I = bitmap2;
        builder.L = true;
        c.b.a.g requestBuilder = builder.a(c.b.a.p.e_2.s(c.b.a.l.u.k.a));
        c.b.a.p.a_2 options = new c.b.a.p.e_2().p(c.b.a.l.w.c.l.a, new c.b.a.l.w.c.q());
        options.B = true;
        c.b.a.l.b_2 format = c.b.a.l.b_2.PREFER_ARGB_8888;
        requestBuilder.a(((c.b.a.p.e_2) ((c.b.a.p.e_2) options).l(c.b.a.l.w.c.m.f_3, format).l(c.b.a.l.w.g.i.a, format))
                .h(Integer.MIN_VALUE, Integer.MIN_VALUE)).v(image);
    }


    /**
     * Viewholder to hold the images
     */
    public class CalendarImageViewHolder extends RecyclerView.ViewHolder {

        public CalenderImageItemBinding binding;

        public CalendarImageViewHolder(CalenderImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
