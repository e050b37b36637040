/*
 * Builds, once per constructed instance, the content for one game mode from GameResources: a
 * DataUnit whose categories hold media units made from parallel resource arrays. Callers then read
 * category pictures or the units of one category by index; brush and color arrays are passed
 * through unchanged.
 */
package ua.com.brivemex.drawerdesk.data;

import java.util.ArrayList;

import ua.com.brivemex.drawerdesk.Pojo.DataUnit;
import ua.com.brivemex.drawerdesk.Pojo.MediaUnit;
import ua.com.brivemex.drawerdesk.Pojo.UnitsCategory;
import ua.com.brivemex.drawerdesk.R;

public class MyData {

    private final int mode;
    private DataUnit dataUnit = null;

    public MyData(int gameMode) {
        this.mode = gameMode;
        // Runs after mode is assigned, since getDataUnit reads it.
        this.dataUnit=getDataUnit();
    }

    public int[] getBrush() {
        return GameResources.brush;
    }
    public int[] getColor() {
        return GameResources.color;
    }

    /**
     * A fresh list each call with five pictures in mode order 0 to 4; MODE_MAIN has no entry.
     */
    public static ArrayList<Integer> getModePictures() {
        ArrayList<Integer> items = new ArrayList<>();
        items.add(R.drawable.blank);
        items.add(R.drawable.shapes);
        items.add(R.drawable.letters);
        items.add(R.drawable.animals);
        items.add(R.drawable.transport);
        return items;
    }

    private DataUnit getDataUnit() {
        DataUnit dataUnit = new DataUnit();
        dataUnit.setModeId(mode);
        dataUnit.setCategories(getCategoriesFor(mode));
        return dataUnit;
    }


    private ArrayList<UnitsCategory> getCategoriesFor(int mode) {

        ArrayList<UnitsCategory> categories = new ArrayList<>();

        int [] catPictures = null;
        ArrayList<int[]> unitGroups = new ArrayList<>();
        ArrayList<int[]> soundGroups = new ArrayList<>();
        ArrayList<String[]> letterGroups = new ArrayList<>();

        // Non-letter modes add a single group and so make one category; letters add four parallel
        // groups. There is no default, so MODE_MAIN or any other value leaves every list empty.
        switch (mode) {

            case GameResources.MODE_BLANK:unitGroups.add(GameResources.blanks);break;
            case GameResources.MODE_SHAPES:unitGroups.add(GameResources.shapes);break;
            case GameResources.MODE_ANIMALS:unitGroups.add(GameResources.animals);soundGroups.add(GameResources.sound_animals);break;
            case GameResources.MODE_TRANSPORT:
                unitGroups.add(GameResources.transports);
                soundGroups.add(GameResources.sound_transport);
                break;
            case GameResources.MODE_LETTERS:

                catPictures = GameResources.langFlags;

                letterGroups.add(GameResources.abc_ukr);
                letterGroups.add(GameResources.abc_eng);
                letterGroups.add(GameResources.abc_ger);
                letterGroups.add(GameResources.abc_rus);
                soundGroups.add(GameResources.sound_ukr);
                soundGroups.add(GameResources.sound_eng);
                soundGroups.add(GameResources.sound_ger);
                soundGroups.add(GameResources.sound_rus);

        }


        int size = 0;
        // Drawable groups decide the count first; with neither kind present the method returns
        // null rather than an empty list.
        if (!unitGroups.isEmpty()) {
            size = unitGroups.size();
        } else if (!letterGroups.isEmpty()) {
            size = letterGroups.size();
        } else return null;

        if (size>0) {

            for (int i = 0; i < size; i++) {

                UnitsCategory unitsCategory = new UnitsCategory();

                // Group i of each list goes into category i, so letter mode gives category 2
                // abc_ger, sound_ger and the third flag.
                if (letterGroups.isEmpty()){
                    if (soundGroups.isEmpty()) {
                        unitsCategory.setMediaUnits(null, unitGroups.get(i), null);
                    } else {
                        unitsCategory.setMediaUnits(null, unitGroups.get(i), soundGroups.get(i));
                    }
                } else {
                    unitsCategory.setMediaUnits(letterGroups.get(i), null, soundGroups.get(i));
                }
                unitsCategory.setId(i);
                // Outside letter mode the picture stays 0, Java's int default.
                if (catPictures!=null) unitsCategory.setPicture(catPictures[i]);
                categories.add(unitsCategory);
            }
        }


        return categories;
    }

    public ArrayList<Integer> getCategoryPictures() {
        return this.dataUnit!=null ? dataUnit.getCategoryPictures() : null;
    }

    /**
     * catId indexes the category list, valid from 0 to 3 in letter mode and only 0 otherwise; it
     * needs a mode that produced categories.
     */
    public ArrayList<MediaUnit> getMediaUnitsFor(int catId) {
        return dataUnit.getCategories().get(catId).getMediaUnits();
    }
}
