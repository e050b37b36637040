/*
 * Holds one game mode's id and its list of categories, and derives the list of category pictures
 * from those categories.
 */
package ua.com.brivemex.drawerdesk.Pojo;

import android.util.Log;

import java.util.ArrayList;

public class DataUnit {

    private int modeId;
    private ArrayList<UnitsCategory> categories;

    public ArrayList<UnitsCategory> getCategories() {
        return categories;
    }

    public int getModeId() {
        return modeId;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public void setCategories(ArrayList<UnitsCategory> categories) {
        this.categories = categories;
    }

    public ArrayList<Integer> getCategoryPictures() {

        // Pictures come back only for two or more categories; a null list or a single category
        // gives null, so in the data MyData builds only letter mode, with its four language
        // categories, gets a list.
        if (categories!=null && categories.size()>1) {

            ArrayList<Integer> pictures = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                pictures.add(categories.get(i).getPicture());
                Log.d("dataUnit", "getCategoryPictures, picture " + categories.get(i).getPicture());
            }

            return pictures;

        } else return null;
    }
}
