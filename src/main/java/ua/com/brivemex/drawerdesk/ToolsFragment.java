/*
 * Runs a drawing screen over a paint view owned by the host activity, set up for one mode picked
 * by the "choice" argument. onCreate builds the mode's data and sound, and onCreateView clears the
 * canvas, then initDesk fills three sliding panels: brushes on the left, category thumbnails on
 * top and the category's items on the bottom. Brush and thumbnail views are created in code with
 * ids offset from GameResources.LEFT_ITEM_ID and TOP_ITEM_ID, and onClick's default branch uses
 * those id ranges to tell them apart. Bottom items get their own listeners, which load the chosen
 * picture or letter onto the desk and clear the canvas.
 */
package ua.com.brivemex.drawerdesk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ua.com.brivemex.drawerdesk.Pojo.MediaUnit;
import ua.com.brivemex.drawerdesk.ads.GoogleAdsPresenter;
import ua.com.brivemex.drawerdesk.data.GameResources;
import ua.com.brivemex.drawerdesk.data.MyData;
import ua.com.brivemex.drawerdesk.data.Sound;
import ua.com.brivemex.drawerdesk.drawing.PixelPaintView;
import ua.com.brivemex.drawerdesk.utils.Animations;
import ua.com.brivemex.drawerdesk.utils.MultiSlide;
import ua.com.brivemex.drawerdesk.utils.Prefs;

public class ToolsFragment extends Fragment implements View.OnClickListener {

    /**
     * Looked up in the activity's layout, not this fragment's, and kept across view recreations.
     */
    private PixelPaintView mPaintView;
    private View rootView;
    /**
     * Brush diameter in raw pixels; it sizes the preview circle and, after a drag, holds the value
     * last sent to the paint view.
     */
    private int brushSize = 30;
    private ImageButton btnErase;
    /**
     * The brush view currently scaled up as selected, so it can be scaled back to 1.0 when another
     * brush is chosen.
     */
    private View lastView;
    private MultiSlide slideLeftPanel;
    private MultiSlide slideTopPanel;
    private MultiSlide slideBottomPanel;
    private LinearLayout sizeLayout;
    private LinearLayout leftPanelLayout;
    private LinearLayout topPanelLayout;
    private LinearLayout bottomPanelLayout;
    private Sound sound;
    private int choice;
    private MyData data;
    private ImageButton btnMusic;
    /**
     * Screen size from Prefs, used to resize background images so they fill the screen.
     */
    private int width;
    private int height;
    /**
     * Set only in shapes, animals and transport modes and stays null otherwise. In shapes mode it
     * comes from the activity layout, in the other two from this fragment's layout.
     */
    private ImageView deskImage;
    /**
     * Set only in letters mode; setDrawUnit writes to it whenever a media unit has no picture.
     */
    private TextView deskLetter;
    private GoogleAdsPresenter ad;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; getInt returns 0 if "choice" is absent.
        choice = getArguments().getInt("choice");
        width = Prefs.getScreenWidth(getActivity());
        height = Prefs.getScreenHeight(getActivity());
        sound = new Sound(getActivity().getApplicationContext());
        data = new MyData(choice);
        // Only prepares the mode's track; onResume starts it if the music preference is on.
        sound.initBackground(choice);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.drawerdesk, container, false);

        if (mPaintView == null) {
            mPaintView = getActivity().findViewById(R.id.paintView);
        }
        // On OutOfMemoryError the view is looked up again and startNew is retried once; a second
        // error is not caught.
        try {
            mPaintView.startNew();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            mPaintView = getActivity().findViewById(R.id.paintView);
            mPaintView.startNew();
        }
        btnMusic = rootView.findViewById(R.id.ib_music);
        // Sets the icon from the saved preference before the button can be pressed.
        checkMusicButton();
        btnMusic.setOnClickListener(this);
        initDesk();
        setupAds(rootView);
        return rootView;
    }

    private void setupAds(View rootView) {
        ad = new GoogleAdsPresenter(getActivity());
        // Only the banner and interstitial modes set anything up; for any other value ad is still
        // created but gets no ad unit.
        switch (Prefs.getAdsMode(getActivity())) {
            case GoogleAdsPresenter.MODE_BANNER:
                ad.setupBannerAd(rootView.findViewById(R.id.banner_holder),
                        rootView.findViewById(R.id.adView));
                break;
            case GoogleAdsPresenter.MODE_INTERSTITIAL:
                ad.setupInterstitialAd();
                break;
        }
    }

    private void setBackground(int res) {
        ImageView imageView = getActivity().findViewById(R.id.iv_background);
        // centerCrop after resizing to the full screen size fills the whole view and crops any
        // overflow.
        Picasso.with(getActivity()).load(res).resize(width, height).centerCrop().into(imageView);
    }

    private void initDesk() {
        ImageButton btnMiniatures = rootView.findViewById(R.id.btn_miniatures);
        // A choice value outside these cases only gets the toolbar buttons and panels below, with
        // no background or desk view.
        switch (choice) {
            case GameResources.MODE_BLANK:
                btnMiniatures.setBackgroundResource(R.drawable.button_blank);
                break;
            case GameResources.MODE_SHAPES:
                setBackground(R.drawable.shapes_background);
                btnMiniatures.setBackgroundResource(R.drawable.button_shapes);
                deskImage = getActivity().findViewById(R.id.desk_backimage);
                deskImage.setVisibility(View.VISIBLE);
                break;
            case GameResources.MODE_LETTERS:
                btnMiniatures.setBackgroundResource(R.drawable.button_letters);
                setBackground(R.drawable.letter_background);
                deskLetter = getActivity().findViewById(R.id.letter);
                deskLetter.setVisibility(View.VISIBLE);
                break;
            case GameResources.MODE_ANIMALS:
                setBackground(R.drawable.animals_background);
                btnMiniatures.setBackgroundResource(R.drawable.button_animals);
                deskImage = rootView.findViewById(R.id.desk_forimage);
                deskImage.setVisibility(View.VISIBLE);
                break;
            case GameResources.MODE_TRANSPORT:
                setBackground(R.drawable.transport_background);
                deskImage = rootView.findViewById(R.id.desk_forimage);
                deskImage.setVisibility(View.VISIBLE);
                btnMiniatures.setBackgroundResource(R.drawable.button_transport);
                break;
        }

        // Buttons
        btnErase = rootView.findViewById(R.id.btn_erase);
        btnErase.setOnClickListener(this);
        ImageButton btnPalette = rootView.findViewById(R.id.btn_palette);
        btnPalette.setOnClickListener(this);
        ImageButton btnRecycler = rootView.findViewById(R.id.btn_recycler);
        btnRecycler.setOnClickListener(this);
        btnMiniatures.setOnClickListener(this);
        ImageButton btnSize = rootView.findViewById(R.id.btn_size);
        btnSize.setOnClickListener(this);
        ImageView btnBack = rootView.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);

        // Size picker
        final ImageView sizeCircle = rootView.findViewById(R.id.size_circle);
        // Layout params are in pixels, so the preview circle starts at brushSize pixels across.
        sizeCircle.getLayoutParams().height = brushSize;
        sizeCircle.getLayoutParams().width = brushSize;
        SeekBar sizeBar = rootView.findViewById(R.id.size_bar);
        sizeBar.setProgress(brushSize);
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The last drag value plus 20, so the smallest brush is 20 px: progress 0 gives 20,
            // progress 30 gives 50.
            int prog;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                prog = progress + 20;
                // Only the preview circle follows the drag; the paint view gets the new size once
                // the touch ends.
                sizeCircle.getLayoutParams().height = progress + 20;
                sizeCircle.getLayoutParams().width = progress + 20;
                sizeCircle.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPaintView.setBrushSize(prog);
                brushSize = prog;

            }
        });

        // Panels
        View bottomPanel = rootView.findViewById(R.id.bottom_panel);
        View leftPanel = rootView.findViewById(R.id.left_panel);
        View topPanel = rootView.findViewById(R.id.top_panel);
        slideBottomPanel = new MultiSlide(bottomPanel, 0);
        // Each panel starts hidden without animation and is later toggled by panelSwitch.
        slideBottomPanel.hideImmediately();
        slideLeftPanel = new MultiSlide(leftPanel, 2);
        slideLeftPanel.hideImmediately();
        slideTopPanel = new MultiSlide(topPanel, 1);
        slideTopPanel.hideImmediately();

        // Size picker layout
        sizeLayout = rootView.findViewById(R.id.size_layout);
        sizeLayout.setVisibility(View.GONE);

        // Brushes and colorset
        leftPanelLayout = rootView.findViewById(R.id.left_panel_layout);

        // Miniatures
        topPanelLayout = (LinearLayout) topPanel;

        bottomPanelLayout = rootView.findViewById(R.id.bottom_panel_layout);
        // Order matters: the left panel's setup simulates a brush click to set the starting
        // colour, and the top panel's setup needs bottomPanelLayout already found because it
        // builds the bottom panel and loads the first unit.
        initializeLeftPanel();
        initializeTopPanel();
    }

    @Override
    public void onClick(View view) {
        // Every click, including back, gets the touch animation here and the click sound after the
        // switch.
        Animations.touchAnimation(view, getActivity());
        switch (view.getId()) {
            case R.id.btn_back:
                getActivity().onBackPressed();
                if (ad != null) {
                    ad.showInterstitialAd();
                }
                break;
            case R.id.btn_erase:
                // Flips the paint view's eraser state first, so eraserButtonSwitch reads the new
                // state.
                mPaintView.setErase(!mPaintView.isEraserEnable());
                eraserButtonSwitch();
                break;
            case R.id.btn_miniatures:
                // Each of the two panels flips its own visibility, so they stay in step only while
                // both start in the same state.
                panelSwitch(slideBottomPanel);
                panelSwitch(slideTopPanel);
                break;
            case R.id.btn_palette:
                panelSwitch(slideLeftPanel);
                break;
            case R.id.btn_recycler:
                // Clears the drawing by starting a new canvas.
                mPaintView.startNew();
                break;
            case R.id.btn_size:
                if (sizeLayout.getVisibility() == View.VISIBLE) {
                    fadeOutAnimation(sizeLayout);
                } else {
                    fadeInAnimation(sizeLayout);
                }
                break;
            case R.id.ib_music:
                switchMusic();
                break;
            default:
                // Brush and thumbnail views created in code land here; each check returns at once
                // if the id is outside its own range.
                checkBrushes(view);
                checkTopPanel(view.getId());
                break;
        }
        playEffect(R.raw.click_basic);

    }

    // Sound effects
    private void playEffect(int effectRes) {
        // Android resource ids are never 0, so 0 means there is no sound to play.
        if (effectRes != 0) {
            if (sound == null) {
                sound = new Sound(getActivity());
            }
            sound.effect(effectRes);
        }
    }

    /**
     * Brush views have ids in [LEFT_ITEM_ID, TOP_ITEM_ID). The index is the id minus LEFT_ITEM_ID,
     * and the colour comes from data.getColor() at that same index, so the colour array needs an
     * entry for each brush. For example, id LEFT_ITEM_ID + 5 selects index 5 and colour
     * getColor()[5].
     */
    private void checkBrushes(View view) {
        Log.d("brushes", "id " + view.getId());
        if (view.getId() < GameResources.LEFT_ITEM_ID || view.getId() >= GameResources.TOP_ITEM_ID) {
            return;
        }
        int[] brush = data.getBrush();
        for (int i = 0; i < brush.length; i++) {
            if (i + GameResources.LEFT_ITEM_ID == view.getId()) {
                // The pivot is in pixels from the view's top-left corner, so the scale grows
                // around that point.
                view.setPivotX(50);
                view.setPivotY(50);
                view.animate().scaleX(GameResources.BRUSH_SCALE);
                view.animate().scaleY(GameResources.BRUSH_SCALE);
                mPaintView.setColor(getResources().getColor(data.getColor()[i]));
                // Clicking the already selected brush leaves it scaled up rather than resetting
                // it.
                if (lastView != null && lastView != view) {
                    lastView.animate().scaleX(1.0f);
                    lastView.animate().scaleY(1.0f);
                }
                lastView = view;
                break;
            }
        }
    }

    /**
     * Thumbnails have ids in [TOP_ITEM_ID, BOTTOM_ITEM_ID). Clicking one stores its index in Prefs
     * and rebuilds the bottom panel for that category; setup still always opens category 0.
     */
    private void checkTopPanel(int viewId) {
        if (viewId < GameResources.TOP_ITEM_ID || viewId >= GameResources.BOTTOM_ITEM_ID || data.getCategoryPictures() == null) {
            return;
        }
        for (int i = 0; i < data.getCategoryPictures().size(); i++) {
            if (i + GameResources.TOP_ITEM_ID == viewId) {
                Prefs.setLastTopItem(i, getActivity());
                initializeBottomPanel(i);
                break;
            }
        }
    }

    /**
     * A unit with a picture is drawn as the full background in blank mode and on the desk image in
     * other modes. A unit without a picture shows its letter on deskLetter. Either way the canvas
     * is cleared and the play-sound button is updated for the unit.
     */
    private void setDrawUnit(MediaUnit mediaUnit) {
        if (mediaUnit.getDrawUnit() != null) {
            if (choice == GameResources.MODE_BLANK) {
                setBackground(mediaUnit.getDrawUnit());
            } else {
                setDeskImage(deskImage, mediaUnit.getDrawUnit());
            }
        } else {
            deskLetter.setText(mediaUnit.getLetterUnit());
        }
        mPaintView.startNew();
        checkSoundButton(mediaUnit);
    }

    private void eraserButtonSwitch() {
        // The icon is chosen from the eraser state just toggled: the brush icon while erasing, the
        // clean icon otherwise.
        if (mPaintView.isEraserEnable()) {
            btnErase.setBackgroundResource(R.drawable.brush40x40);
        } else {
            btnErase.setBackgroundResource(R.drawable.clean40x40);
        }
    }

    private void switchMusic() {
        Log.d("music", "backgroundIsPlaying: " + sound.backgroundIsPlaying());
        // The running track decides the toggle, and the saved preference is updated to match so
        // onResume follows the user's last choice.
        if (sound.backgroundIsPlaying()) {
            sound.onPause();
            Prefs.musicOn(false, getActivity());
        } else {
            sound.startBackground();
            Prefs.musicOn(true, getActivity());
        }
        checkMusicButton();
    }

    private void panelSwitch(MultiSlide panel) {
        if (!panel.isVisible()) {
            panel.animateIn();
        } else {
            panel.animateOut();
        }
    }

    /**
     * A blank 170x0 px view goes first, so the brushes start below a 170 px wide spacer.
     */
    private void initializeLeftPanel() {
        ImageView menuItem = new ImageView(getActivity());
        leftPanelLayout.addView(menuItem, 170, 0);

        int[] brush = data.getBrush();
        for (int i = 0; i < brush.length; i++) {
            menuItem = new ImageView(getActivity());
            menuItem.setId(i + GameResources.LEFT_ITEM_ID);
            menuItem.setImageResource(brush[i]);
            menuItem.setOnClickListener(this);
            // Each brush is 150x88 px; addView's two ints are width then height.
            leftPanelLayout.addView(menuItem, 150, 88);
            // Simulates a tap on the sixth brush so a colour is chosen at start, which also plays
            // the click sound. With fewer than six brushes nothing is preselected.
            if (i == 5) {
                onClick(menuItem);
            }
        }
    }

    private void initializeTopPanel() {
        ImageView menuItem;
        // One LayoutParams object is shared by all thumbnails, with the same pixel margin on every
        // side.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int topItemMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.top_item_margin);
        lp.setMargins(topItemMargin, topItemMargin, topItemMargin, topItemMargin);
        ArrayList<Integer> pictures = data.getCategoryPictures();
        // With no category pictures the top panel stays empty, but category 0 is still loaded
        // below.
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                menuItem = new ImageView(getActivity());
                menuItem.setId(i + GameResources.TOP_ITEM_ID);
                Picasso.with(getActivity())
                        .load(pictures.get(i))
                        .resizeDimen(R.dimen.top_item_width, R.dimen.top_item_height)
                        .into(menuItem);
                menuItem.setOnClickListener(this);
                menuItem.setLayoutParams(lp);
                topPanelLayout.addView(menuItem);
            }
        }
            /*
             *  Initialize bottom panel with first category
             *  and set first unit as draw unit.
             */
        initializeBottomPanel(0);
        // Category 0 must hold at least one media unit, or get(0) throws.
        setDrawUnit(data.getMediaUnitsFor(0).get(0));
    }

    /**
     * Rebuilds the bottom row for one category. A unit without a picture becomes a letter
     * TextView, and one with a picture becomes an ImageView. Each item gets a listener bound to
     * its unit instead of going through onClick.
     */
    private void initializeBottomPanel(int category) {
        // Remove all previous views.
        bottomPanelLayout.removeAllViews();

        TextView textItem;
        ImageView menuItem;

        LinearLayout.LayoutParams menuItemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int bottomItemMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.bottom_item_margin);

        ArrayList<MediaUnit> mediaUnits = data.getMediaUnitsFor(category);

        for (int i = 0; i < mediaUnits.size(); i++) {

            if (mediaUnits.get(i).getDrawUnit() == null) {
                textItem = new TextView(getActivity());
                textItem.setId(i + GameResources.BOTTOM_ITEM_ID);
                textItem.setText(mediaUnits.get(i).getLetterUnit());
                // getDimension returns pixels, so the size is set in pixel units to avoid scaling
                // it a second time.
                textItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.miniature_letter_size));
                textItem.setTextColor(getResources().getColor(R.color.text_color));
                menuItemLayoutParams.setMargins(15, 0, 15, 0);
                textItem.setLayoutParams(menuItemLayoutParams);
                textItem.setOnClickListener(onBottomItemClickListener(mediaUnits.get(i)));
                bottomPanelLayout.addView(textItem);
            } else {
                menuItem = new ImageView(getActivity());
                menuItem.setId(i + GameResources.BOTTOM_ITEM_ID);
                Picasso.with(getActivity())
                        .load(mediaUnits.get(i).getDrawUnit())
                        .resizeDimen(R.dimen.bottom_item_width, R.dimen.bottom_item_height)
                        .centerInside()
                        .into(menuItem);
                menuItem.setOnClickListener(onBottomItemClickListener(mediaUnits.get(i)));
                menuItemLayoutParams.setMargins(bottomItemMargin, bottomItemMargin, bottomItemMargin, bottomItemMargin);
                menuItem.setLayoutParams(menuItemLayoutParams);
                bottomPanelLayout.addView(menuItem);
            }
        }
    }

    /**
     * Returns without effect in modes that have no desk image view.
     */
    private void setDeskImage(ImageView imageView, int res) {
        if (imageView == null) {
            return;
        }
        int width = Prefs.getScreenWidth(getActivity());
        int height = Prefs.getScreenHeight(getActivity());

        Picasso.with(getActivity()).load(res)
                .resize(width - 60, height)
                .centerInside()
                .into(imageView);
    }

    private void fadeOutAnimation(final View viewToFadeOut) {
        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(viewToFadeOut, "alpha", 1f, 0f);
        fadeOut.setDuration(500);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE only after the fade ends, so the layout stays visible while it fades and
                // then takes no space.
                viewToFadeOut.setVisibility(View.GONE);
            }
        });
        fadeOut.start();
    }

    private void fadeInAnimation(final View viewToFadeIn) {
        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(viewToFadeIn, "alpha", 0f, 1f);
        fadeIn.setDuration(300);
        fadeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewToFadeIn.setVisibility(View.VISIBLE);
                // Reset to fully transparent at the start so the view does not flash at its
                // earlier alpha before the fade begins.
                viewToFadeIn.setAlpha(0);
            }
        });
        fadeIn.start();
    }

    @Override
    public void onResume() {
        // Shared static flag on MainActivity, cleared whenever this screen comes to the front.
        MainActivity.isMainMenu = false;
        Log.d("cycle", "Tools fragment onResume");
        super.onResume();
        // Music restarts only if the saved preference is on, so a track paused by switchMusic
        // stays off.
        if (sound != null && Prefs.isMusicOn(getActivity())) {
            sound.startBackground();
        }
    }

    @Override
    public void onPause() {
        // The paint view is paused along with the fragment, and the track is paused too.
        mPaintView.onPause();
        Log.d("cycle", "Tools fragment onPause");
        super.onPause();
        if (sound != null) {
            sound.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        Log.d("cycle", "Tools fragment onDestroy");
        super.onDestroyView();
        // The letter and, in shapes mode, the desk image belong to the activity layout, so they
        // are hidden here or they would stay on screen after this view is gone.
        if (deskLetter != null) {
            deskLetter.setVisibility(View.GONE);
        }
        if (deskImage != null) {
            deskImage.setVisibility(View.GONE);
        }
        if (sound != null) {
            // Releases the sound created in onCreate.
            sound.onDestroy();
        }
    }

    private void checkMusicButton() {
        // Music on shows the music_off image, and music off shows music_on.
        if (Prefs.isMusicOn(getActivity())) {
            btnMusic.setImageResource(R.drawable.music_off);
        } else {
            btnMusic.setImageResource(R.drawable.music_on);
        }
    }

    private void checkSoundButton(final MediaUnit mediaUnit) {
        if (mediaUnit.hasSound()) {
            ImageView playSound = rootView.findViewById(R.id.iv_play_sound);
            playSound.setVisibility(View.VISIBLE);
            // The listener is replaced on each call, so the button plays the sound of the unit
            // shown now.
            playSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playEffect(mediaUnit.getSoundUnit());
                }
            });
        } else {
            ImageView playSound = rootView.findViewById(R.id.iv_play_sound);
            playSound.setVisibility(View.GONE);
        }
    }

    /**
     * Each listener keeps its own unit. A tap loads that unit onto the desk, then plays the unit's
     * sound if it has one, or the click sound otherwise.
     */
    private View.OnClickListener onBottomItemClickListener(final MediaUnit mediaUnit) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaUnit != null) {
                    setDrawUnit(mediaUnit);
                    int effect;
                    if (mediaUnit.hasSound()) {
                        effect = mediaUnit.getSoundUnit();
                    } else {
                        effect = R.raw.click_basic;
                    }
                    Animations.touchAnimation(v, getActivity());
                    playEffect(effect);
                }
            }
        };
    }

}
