package com.brariro.android.ui.activity;

import com.brariro.android.presenter.QRPresenter;

/**
 * Sets the injected fields of QrActivity one by one, so each field must be visible from this
 * package.
 */
public final class QrActivity_MembersInjector {
  /**
   * Stores the presenter as given; a later call replaces it.
   */
  public static void injectQrPresenter(QrActivity instance, QRPresenter qrPresenter) {
    instance.qrPresenter = qrPresenter;
  }
}
