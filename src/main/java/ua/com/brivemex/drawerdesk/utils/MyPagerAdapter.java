/*
 * Supplies ViewPager pages that each show one drawable resource from a list of IDs and report taps
 * on the image to a listener with the page index. The pager calls instantiateItem to build a page
 * and keys it by the returned root view. It later passes that same object to destroyItem, which is
 * why isViewFromObject can compare by identity. The list reference is kept, not copied, so changes
 * to it need notifyDataSetChanged.
 */
package ua.com.brivemex.drawerdesk.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ua.com.brivemex.drawerdesk.R;

public class MyPagerAdapter extends PagerAdapter {

    private FragmentActivity _activity;
    /**
     * These are drawable resource IDs, and position indexes straight into this list.
     */
    private ArrayList<Integer> _images;
    private ItemClickListener _listener;

    public MyPagerAdapter(FragmentActivity activity, ArrayList<Integer> imagePaths, ItemClickListener listener) {
        this._activity = activity;
        this._images = imagePaths;
        this._listener = listener;
    }

    @Override
    public int getCount() {
        return this._images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is not attached here because addView is called explicitly below. Passing the
        // container still gives the page proper layout params.
        View viewLayout = inflater.inflate(R.layout.pager_item, container, false);
        ImageView imgDisplay = viewLayout.findViewById(R.id.pager_image);
        // The image is resized to a carousel_item_size square and shown without a fade-in.
        Picasso.with(_activity).load(_images.get(position).intValue()).resizeDimen(R.dimen.carousel_item_size, R.dimen.carousel_item_size).noFade().into(imgDisplay);
        container.addView(viewLayout);
        viewLayout.findViewById(R.id.pager_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (_listener != null) {
                    // The final position is captured per page, so each page reports its own index.
                    // A null listener makes taps do nothing.
                    _listener.onItemClick(view, position);
                }
            }
        });
        return viewLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the pager_item root to be a RelativeLayout; any other root throws
        // ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}
