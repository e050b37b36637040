/*
 * Shows the main menu as a swipeable carousel of game-mode pictures, with arrow buttons, a start
 * label and a music toggle. Selecting a page updates the mode title and rebinds the start label,
 * so tapping either the picture or the label runs the same start routine with that page's
 * position. Starting plays a press animation; when it ends, a ToolsFragment is swapped in with the
 * position under "choice", and the position is saved as the last game. One static Sound is built
 * in onCreate, resumed in onResume only when the music preference is on, paused in onPause and
 * destroyed in onDestroyView.
 */
package ua.com.brivemex.drawerdesk;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import ua.com.brivemex.drawerdesk.data.GameResources;
import ua.com.brivemex.drawerdesk.data.MyData;
import ua.com.brivemex.drawerdesk.data.Sound;
import ua.com.brivemex.drawerdesk.utils.Animations;
import ua.com.brivemex.drawerdesk.utils.MyPageTransformer;
import ua.com.brivemex.drawerdesk.utils.MyPagerAdapter;
import ua.com.brivemex.drawerdesk.utils.Prefs;

public class MainMenuFragment extends Fragment {

    /**
     * Static, so every instance of this fragment shares the one Sound, and each onCreate replaces
     * it.
     */
    private static Sound sound;
    private ViewPager viewPager;
    private ImageButton btnMusic;
    private TextView tvModeName, tvStart;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sound = new Sound(getActivity().getApplicationContext());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Prepares the main-menu background track each time the view is built, before anything can
        // start playing it.
        sound.initBackground(GameResources.MODE_MAIN);
        View rootView = inflater.inflate(R.layout.start_menu_carousel, container, false);

        tvModeName = rootView.findViewById(R.id.tv_game_mode);
        viewPager = rootView.findViewById(R.id.menuPager);
        tvStart = rootView.findViewById(R.id.tv_play);

        tunePager(viewPager);

        ImageView left = rootView.findViewById(R.id.iv_left);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.effect(R.raw.click_basic);
                scrollLeft();
            }
        });

        ImageView right = rootView.findViewById(R.id.iv_right);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.effect(R.raw.click_basic);
                scrollRight();
            }
        });

        // Starts the swing animations on the two arrows as soon as the view is built.
        Animations.swingLeft(left, getActivity());
        Animations.swingRight(right, getActivity());

        btnMusic = rootView.findViewById(R.id.ib_music);
        checkMusicButton();
        btnMusic.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                sound.effect(R.raw.click_basic);
                switchMusic();
            }
            private void switchMusic() {
                // Flips playback and the stored preference together, so onResume later restores
                // whatever the user last chose.
                if (sound.backgroundIsPlaying()) {
                    sound.onPause();
                    Prefs.musicOn(false, getActivity());
                } else {
                    sound.startBackground();
                    Prefs.musicOn(true, getActivity());
                }
                // Refreshes the icon only after the preference has been written, since
                // checkMusicButton reads the preference, not the player.
                checkMusicButton();
            }
        });
        return rootView;
    }

    private void tunePager(ViewPager viewPager) {
        MyPagerAdapter adapter = new MyPagerAdapter(getActivity(),
                MyData.getModePictures(),
                new MyPagerAdapter.ItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        startGame(view, position);
                    }
                });

        viewPager.setAdapter(adapter);
        // Keeps pages within five of the current one attached while scrolling, instead of
        // destroying and recreating them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(true, new MyPageTransformer());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override public void onPageSelected(int position) {
                tvModeName.setText(getModeName(position));
                // The start label's listener captures a fixed position, so it must be replaced on
                // every page change or it would start the previously shown mode.
                tvStart.setOnClickListener(onCarouselItemClickListener(position));
            }
            @Override public void onPageScrollStateChanged(int state) { }
        });
        // onPageSelected does not fire for the page shown at first, so the title and start label
        // are bound here for the current item.
        tvModeName.setText(getModeName(viewPager.getCurrentItem()));
        tvStart.setOnClickListener(onCarouselItemClickListener(viewPager.getCurrentItem()));
    }

    private void checkMusicButton() {
        // With music on, the button gets the music_off image, and with music off it gets music_on,
        // matching the state a tap will switch to.
        if (Prefs.isMusicOn(getActivity()))
            btnMusic.setImageResource(R.drawable.music_off);
        else
            btnMusic.setImageResource(R.drawable.music_on);
    }

    private String getModeName(int position) {
        int name = 0;
        switch (position) {
            case GameResources.MODE_BLANK:     name = R.string.blank;     break;
            case GameResources.MODE_SHAPES:    name = R.string.shapes;    break;
            case GameResources.MODE_LETTERS:   name = R.string.letters;   break;
            case GameResources.MODE_ANIMALS:   name = R.string.animals;   break;
            case GameResources.MODE_TRANSPORT: name = R.string.transport; break;
        }
        String modeName = null;
        // getActivity() returns null when the fragment is detached, and the resulting exception is
        // caught so the method falls back to the default title.
        try {
            modeName = getActivity().getResources().getString(name);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (modeName == null)
            modeName = "Drawer game";
        return modeName;
    }

    private void scrollRight() {
        // The pager keeps the requested item within its range, so at the last page this call
        // leaves the page unchanged, just as scrollLeft does at page 0.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    private void scrollLeft() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    public View.OnClickListener onCarouselItemClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame(v, position);
            }
        };
    }

    private void startGame(View v, final int position) {
        if (sound != null)
            sound.effect(R.raw.alert);

        // The fragment switch waits for the press animation to end, so the user sees the tap
        // feedback before the menu is replaced.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.touch_push);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {  }
            @Override public void onAnimationEnd(Animation animation) {
                ToolsFragment fragment = new ToolsFragment();
                Bundle bundle = new Bundle();
                // ToolsFragment reads the chosen mode from the "choice" key; position 2, for
                // example, arrives there as 2.
                bundle.putInt("choice", position);
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction() // но с бэкстэком
                        .replace(R.id.drawer_frame, fragment).addToBackStack(null).commit();
            }
            @Override public void onAnimationRepeat(Animation animation) {  }
        });
        v.setAnimation(anim);
        v.startAnimation(anim);
        // Saved at once, before the animation finishes and the fragment is swapped.
        Prefs.setLastGame(position, getActivity());
    }

    @Override
    public void onResume() {
        // Set before super.onResume so MainActivity sees the menu as active while this fragment
        // resumes.
        MainActivity.isMainMenu = true;
        super.onResume();
        // Music restarts only when the stored preference says so, so a user who muted it stays
        // muted after returning.
        if (sound != null && Prefs.isMusicOn(getActivity()))
            sound.startBackground();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sound != null)
            sound.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the shared Sound together with the view, while the fragment object itself may
        // still exist.
        if (sound != null)
            sound.onDestroy();
        super.onDestroyView();
    }

}
