package watch.horseraces.logic.model.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response model containing list of articles
 */
public class ArticleListResponse {
    /**
     * List of articles
     */
    @SerializedName("articles")
    public List<ArticleListItem> articles;
}
