/*
 * Groups the media units of one category with an id and a picture resource; setMediaUnits builds
 * the units from parallel arrays indexed the same way.
 */
package ua.com.brivemex.drawerdesk.Pojo;

import java.util.ArrayList;

public class UnitsCategory {

    private int id;
    private ArrayList<MediaUnit> mediaUnits;
    private int picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPicture() {
        return picture;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }

    public ArrayList<MediaUnit> getMediaUnits() {
        return mediaUnits;
    }

    /**
     * One content kind is used: letters when letterUnits is non-null, otherwise drawables, with
     * sounds attached when soundUnits is non-null; unit i pairs entry i of each array, so the
     * sound array must be at least as long as the content array.
     */
    public void setMediaUnits(String [] letterUnits, int[] drawUnits, int[] soundUnits) {

        ArrayList<MediaUnit> mediaUnits = new ArrayList<>();
        int size = 0;
        int unitType = 0;

        if (letterUnits!=null) {
            unitType = 1;
            size = letterUnits.length;
        } else if (soundUnits==null){unitType=3;size=drawUnits.length;}
        else {unitType=2;size=drawUnits.length;}

        for (int i = 0; i < size; i++) {
            MediaUnit mediaUnit = new MediaUnit();
            switch (unitType) {
                case 1:
                    mediaUnit.clearDrawUnit();
                    mediaUnit.setLetterUnit(letterUnits[i]);
                    // An empty sound array means letters without sound, so three letters and no
                    // sounds give three units whose soundUnit is null.
                    if (soundUnits.length>0) mediaUnit.setSoundUnit(soundUnits[i]); else mediaUnit.setSoundUnit(null);
                    break;
                case 2:mediaUnit=new MediaUnit(drawUnits[i], soundUnits[i]);break;
                case 3:mediaUnit=new MediaUnit(drawUnits[i], null);break;
            }
            mediaUnits.add(mediaUnit);
        }

        this.mediaUnits = mediaUnits;
    }

}
