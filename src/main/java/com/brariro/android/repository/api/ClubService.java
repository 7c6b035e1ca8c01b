package com.brariro.android.repository.api;

import com.brariro.android.entity.club.ContactEntity;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.entity.club.HtmlContentWithTitleEntity;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.entity.response.ResponseEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Read-only Retrofit API for the club's own pages: news, contact, and the HTML content of the FAQ,
 * help, price list, terms, GDPR and members' section.
 */
public interface ClubService
{
    /**
     * Every call answers with the ResponseEntity wrapper, and the content is inside it.
     */
    @GET("/api/1.0/club/news")
    Observable<ResponseEntity<NewStoryEntity>> getLatestNews();

    /**
     * Retrofit URL-encodes newsStoryId into the path segment.
     */
    @GET("/api/1.0/club/news/{newsStoryId}")
    Observable<ResponseEntity<NewStoryEntity>> getNewsStoryDetail(@Path("newsStoryId") String newsStoryId);

    @GET("/api/1.0/club/contact")
    Observable<ResponseEntity<ContactEntity>> getContactInformation();

    /**
     * The FAQ, help, price list, terms and GDPR pages all share HtmlContentEntity.
     */
    @GET("/api/1.0/club/faq")
    Observable<ResponseEntity<HtmlContentEntity>> getFAQ();

    @GET("/api/1.0/club/help")
    Observable<ResponseEntity<HtmlContentEntity>> getHelp();

    @GET("/api/1.0/club/price-list")
    Observable<ResponseEntity<HtmlContentEntity>> getPriceList();

    @GET("/api/1.0/club/terms-and-conditions")
    Observable<ResponseEntity<HtmlContentEntity>> getTermsAndConditions();

    @GET("/api/1.0/club/gdpr")
    Observable<ResponseEntity<HtmlContentEntity>> getGDPR();

    /**
     * Unlike the other pages, the members' section carries its own title.
     */
    @GET("/api/1.0/club/members-section")
    Observable<ResponseEntity<HtmlContentWithTitleEntity>> getMembersSection();
}
