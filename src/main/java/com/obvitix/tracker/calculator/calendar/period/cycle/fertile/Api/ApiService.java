/*
 * Retrofit describes six requests with this interface. Each one POSTs the same two form-encoded
 * fields, lang and app_name, to the relative path get-data, which is resolved against the base URL
 * of the Retrofit instance that creates the interface. The methods differ only in the element type
 * that the converter decodes the JSON response list into. So the server tells the kinds of content
 * apart by the field values alone; ApiUtils sends a lang such as fr_g and an app_name such as
 * oc/g.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category.BlogCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.FeaturedArticle;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Inner.InnerCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.RecipeCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips.TipCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Because of FormUrlEncoded, each Field is sent as a name=value pair in the request body. A
     * null argument is left out of the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("get-data")
    Call<List<FeaturedArticle>> getFeatureBlogList(@Field("lang") String lang, @Field("app_name") String appName);

    @FormUrlEncoded
    @POST("get-data")
    Call<List<Article>> getGeneralBlogList(@Field("lang") String lang, @Field("app_name") String appName);

    @FormUrlEncoded
    @POST("get-data")
    Call<List<BlogCategory>> getCategoriesList(@Field("lang") String lang, @Field("app_name") String appName);

    @FormUrlEncoded
    @POST("get-data")
    Call<List<RecipeCategory>> getRecipesList(@Field("lang") String lang, @Field("app_name") String appName);

    @FormUrlEncoded
    @POST("get-data")
    Call<List<TipCategory>> getTipsList(@Field("lang") String lang, @Field("app_name") String appName);

    @FormUrlEncoded
    @POST("get-data")
    Call<List<InnerCategory>> getInnerArticlesList(@Field("lang") String lang, @Field("app_name") String appName);
}
