/*
 * Gson-mapped search result giving a horse's country, id and name from snake_case JSON keys.
 */
package watch.horseraces.logic.model.model;

import com.google.gson.annotations.SerializedName;

public class HorseSearchResult {
    @SerializedName("horse_country")
    public String horseCountry;

    @SerializedName("horse_id")
    public String horseID;

    @SerializedName("horse_name")
    public String horseName;
}
