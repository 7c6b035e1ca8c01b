/*
 * Declares the membership form operations, loading a form and refreshing it from an update entity,
 * each delivered asynchronously as an RxJava Observable.
 */
package com.brariro.android.interactor;

import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.membership.UpdateMembershipFormEntity;

import rx.Observable;

public interface MembershipInteractor {

    Observable<MembershipFormEntity> loadMembershipForm();

    Observable<MembershipFormEntity> refreshMembershipForm(UpdateMembershipFormEntity updateMembershipFormEntity);

}
