/*
 * Describes one selectable item: either a drawable resource or a letter string, each optionally
 * paired with a sound resource.
 */
package ua.com.brivemex.drawerdesk.Pojo;

public class MediaUnit {

    private Integer drawUnit = null;
    private Integer soundUnit = null;
    private String letterUnit = null;

    /**
     * Constructors and mutators are package-private, so units are built only inside this package;
     * each two-argument form leaves the other content field null.
     */
    MediaUnit(Integer drawUnit, Integer soundUnit) {
        this.drawUnit = drawUnit;
        this.soundUnit = soundUnit;
        this.letterUnit = null;
    }

    MediaUnit(String letterUnit, Integer soundUnit) {
        this.drawUnit = null;
        this.soundUnit = soundUnit;
        this.letterUnit = letterUnit;
    }

    public Integer getDrawUnit() {
        return drawUnit;
    }

    void clearDrawUnit() {
        this.drawUnit = null;
    }

    public Integer getSoundUnit() {
        return soundUnit;
    }

    void setSoundUnit(Integer soundUnit) {
        this.soundUnit = soundUnit;
    }

    public String getLetterUnit() {
        return letterUnit;
    }

    void setLetterUnit(String letterUnit) {
        this.letterUnit = letterUnit;
    }

    /**
     * Empty unit with all three fields null, filled afterwards through the setters.
     */
    MediaUnit() {}

    public boolean hasSound() {
        return this.soundUnit!=null;
    }
}
