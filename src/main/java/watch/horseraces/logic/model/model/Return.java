/*
 * Gson maps one payout line of a race result: type, name, index, currency and dividend as strings,
 * and the horses as numeric ids. The stake field starts as "", so an absent key leaves it empty
 * rather than null.
 */
package watch.horseraces.logic.model.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Return implements Serializable {

	@SerializedName("return_type")
	public String returnType;

	@SerializedName("return_name")
	public String returnName;

	@SerializedName("return_index")
	public String returnIndex;

	@SerializedName("return_currency")
	public String returnCurrency;

	@SerializedName("divident")
	public String divident;

	@SerializedName("stake")
	public String stake = "";

	@SerializedName("horse_list")
	public List<Long> horseList;

	@SerializedName("horse_id")
	public String horseId;


}
