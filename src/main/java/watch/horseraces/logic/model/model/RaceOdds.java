package watch.horseraces.logic.model.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the horses list and each RaceOddsHorse in it must also be serializable for Java
 * serialization to succeed.
 */
public class RaceOdds implements Serializable {
    @SerializedName("modification_date")
    public String modificationDate;    // Modification date e.g. "2016-11-03 18:29:38",

    @SerializedName("race_id")
    public String raceId; // Race identifier: raceid, e.g. "PK_2015-05-07_16_0001091601"

    @SerializedName("title")
    public String title; // e.g. "6.25 MORRISSTOWN NJSA/NYRA BRED TEMPO STAKES Trot CHF 3-5yo"

    @SerializedName("horses")
    public List<RaceOddsHorse> horses;
}
