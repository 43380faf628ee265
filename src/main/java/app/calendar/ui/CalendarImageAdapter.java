/*
 * Binds one page per calendar day, each with a caption, a zoomable image and next/previous
 * buttons. The image text is read from the asset named by the day's imageName plus ".json". The
 * hosting CalenderImagesActivity does the reading. The part after the first comma is
 * Base64-decoded into a bitmap and handed to Glide. If the asset read fails, the text falls back
 * to an empty string, which clears the image view.
 */
package app.calendar.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.BaseActivity;
import app.ui.binding.CalenderImageItemBinding;
import app.calendar.core.model.CalendarDay;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.galdavio.marathicalendar2018new.activitys.CalenderImagesActivity;
import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;

/**
 * Adapter to display images
 */
public class CalendarImageAdapter extends RecyclerView.Adapter<CalendarImageAdapter.CalendarImageViewHolder> {


    /**
     * The caller's list is kept as given; each position indexes it directly.
     */
    public ArrayList<CalendarDay> items = new ArrayList<>();
    /**
     * Must be a CalenderImagesActivity, because binding casts it to read assets; it also scopes
     * the Glide requests.
     */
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
        // New listeners are attached on each bind. They step the activity's shared view pager one
        // page forward or back without animation.
        holder.binding.nextButton.setOnClickListener(new NextPageClickListener(this));
        holder.binding.previousButton.setOnClickListener(new PreviousPageClickListener(this));

        try {
            ZoomageView image = holder.binding.image;
            // A context of another type throws here, and the outer catch only logs it, leaving the
            // view as it was.
            BaseActivity activity = (CalenderImagesActivity) context;
            String imageName = items.get(position).imageName;
            String base64Encoding;
            try {
                base64Encoding = activity.readAssetText(imageName + ".json");
            } catch (Exception e) {
                e.printStackTrace();
                // An empty string makes loadBase64Image clear the view, so a recycled view does
                // not keep the previous day's image.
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

        // An empty string means no image, so the view is cleared of any earlier item's image.
        if (base64Encoding.isEmpty()) {
            Glide.with(context).clear(image);
            return;
        }

        // Only the text after the first comma is decoded. For "header,payload", element 1 is
        // "payload". A string without a comma throws here, and onBindViewHolder's outer catch logs
        // it.
        byte[] imageAsBytes = Base64.decode(base64Encoding.split(",")[1], Base64.DEFAULT);

        // BitmapFactory returns null when the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);


        // The decoded bitmap, all disk caching, ARGB_8888 and the original size (MIN_VALUE is
        // Target.SIZE_ORIGINAL).
        Glide.with(context).load(bitmap).diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_ARGB_8888)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(image);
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
