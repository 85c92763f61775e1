/*
 * Gson maps one race verdict: a type, a picked selection, two further selections, a danger pick
 * and free text, all strings that start as null, so any absent key stays null.
 */
package watch.horseraces.logic.model.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Verdict implements Serializable {


    @SerializedName("type")
    public String type = null;

    @SerializedName("pick_selection")
    public String pickSelection = null;

    @SerializedName("selection1")
    public String selection1 = null;

    @SerializedName("selection2")
    public String selection2 = null;

    @SerializedName("pick_danger")
    public String pickDanger = null;

    @SerializedName("text")
    public String text = null;


}
