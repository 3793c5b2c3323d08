/*
 * Shows a fixed list of avatar drawables as 80 dp image tiles and keeps SelfieActivity's static
 * selectedBitmap in step with the chosen one. The constructor takes the selection from the stored
 * avatar index, so selectedBitmap is set before any tap. Each bound tile's click calls select,
 * which updates the activity's emojiPreview and turns the drawable into a bitmap through toBitmap.
 * The constructor and select both write the same static field, so the last call wins.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenveren.findnewfriend.randomfriend.Activity.SelfieActivity;

import prefs.PreferenceStore;

/**
 * Avatar grid of SelfieActivity. The stored avatar starts selected; a tap selects another one,
 * shows it in the activity's emojiPreview and makes its picture SelfieActivity.selectedBitmap,
 * the image Upload stores.
 */
public final class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarHolder> {
    public final SelfieActivity activity;
    public final int[] avatarIds;
    public int selectedPosition;

    public AvatarAdapter(SelfieActivity activity, int[] avatarIds) {
        this.activity = activity;
        this.avatarIds = avatarIds;
        // The stored index must lie inside avatarIds, or the array read on the next line throws.
        selectedPosition = PreferenceStore.getAvatarIndex();
        SelfieActivity.selectedBitmap = toBitmap(avatarIds[selectedPosition]);
    }

    @Override
    public AvatarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        // Converts 80 dp to pixels and drops the fraction; at density 2.75 this gives 220.
        int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new AvatarHolder(imageView);
    }

    @Override
    public void onBindViewHolder(AvatarHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(avatarIds[position]);
        // The lambda keeps the position the tile was bound with; a recycled holder gets a new
        // listener on its next bind.
        holder.itemView.setOnClickListener(v -> select(position));
    }

    @Override
    public int getItemCount() {
        return avatarIds.length;
    }

    public void select(int position) {
        selectedPosition = position;
        activity.emojiPreview.setImageResource(avatarIds[position]);
        SelfieActivity.selectedBitmap = toBitmap(avatarIds[position]);
    }

    // Draws the avatar drawable (bitmap or vector) onto a bitmap of its own size.
    private Bitmap toBitmap(int drawableId) {
        Drawable drawable = activity.getDrawable(drawableId);
        // The intrinsic size is -1 for drawables that have none, and createBitmap rejects sizes
        // below 1, so the bitmap is never smaller than 1 by 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static final class AvatarHolder extends RecyclerView.ViewHolder {
        public AvatarHolder(View itemView) {
            super(itemView);
        }
    }
}
