/*
 * Shows each latest-news story as a pager page with its title, and reports taps on a page through
 * an observable that emits that page's story.
 */
package com.brariro.android.ui.adapter.pager;

import android.view.View;
import android.view.ViewGroup;

import com.brariro.android.databinding.HomeLastNewsItemViewBinding;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.pager.base.BasePagerAdapter;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class LastNewsPagerAdapter extends BasePagerAdapter<NewStoryEntity> {

    /**
     * Each tapped page pushes its story into this subject, and subscribers to getClickObservable
     * receive it.
     */
    private PublishSubject<NewStoryEntity> clickSubject = PublishSubject.create();
    /**
     * This field is overwritten for every page that is inflated. initViews still reads the right
     * views, because BasePagerAdapter calls it straight after initBinding for the same page.
     */
    private HomeLastNewsItemViewBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.home_last_news_item_view;
    }

    @Override
    protected void initBinding(ViewGroup itemView) {
        binding = HomeLastNewsItemViewBinding.bind(itemView);
    }

    @Override
    public void initViews(View view, int position) {
        final NewStoryEntity entityAtPosition = getItems().get(position);

        binding.homeLastNewsTitle.setText(entityAtPosition.title);

        // The click stream covers the whole page. The story is captured in the lambda, so the page
        // keeps emitting the item it was built with.
        RxView.clicks(view).subscribe(aVoid -> clickSubject.onNext(entityAtPosition));
    }

    public Observable<NewStoryEntity> getClickObservable() {
        return clickSubject.asObservable();
    }
}
