/*
 * Decides which payment methods a payable item may use, then runs the chosen payment; the item is
 * a reservation, season ticket, voucher, membership or membership repayment. loadPayments fills
 * the shared paymentChoiceEntities list in two stages. A card choice is added at once from
 * settings. Deposit and season-ticket choices are added when two observables, zipped into one
 * pair, deliver their data, and the finished list goes to the view on completion. doPay routes the
 * payable by its context string and payment type to one interactor call, which either shows a
 * server message and opens the matching list screen or, for e-payment, hands the returned gateway
 * URL to the view; every observer's errors go to the inherited handleError.
 */
package com.brariro.android.presenter.impl;

import android.util.Pair;

import com.brariro.android.entity.base.Payable;
import com.brariro.android.entity.membership.MembershipFormEntity;
import com.brariro.android.entity.myAccount.DepositEntity;
import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.reservations.IsReservationPayableBySeasonTicketEntity;
import com.brariro.android.entity.reservations.ReservationBySeasonTicketEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.specificTypes.PaymentChoiceEntity;
import com.brariro.android.entity.specificTypes.PaymentEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.entity.voucher.VoucherFormEntity;
import com.brariro.android.factory.PaymentFactory;
import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.interactor.PaymentInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.PaymentChoicePresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.utils.UserUtil;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.view.PaymentChoiceView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class PaymentChoicePresenterImpl extends BasePresenterImpl<PaymentChoiceView> implements PaymentChoicePresenter
{
	private SettingsInteractor settingsInteractor;
	private MyDepositInteractor myDepositInteractor;
	private PaymentInteractor paymentInteractor;
	private ReservationsInteractor reservationsInteractor;
	/**
	 * Payment options built by one loadPayments run and handed to the view in the zip observer's
	 * onCompleted. It is cleared at the start of each run so a reload does not append duplicates.
	 * Entries are ordered card first, then deposit, then season ticket, because the card choice is
	 * added before the zip subscribes.
	 */
	private List<PaymentChoiceEntity> paymentChoiceEntities = new ArrayList<>();

	public PaymentChoicePresenterImpl(SettingsInteractor settingsInteractor, MyDepositInteractor myDepositInteractor, PaymentInteractor paymentInteractor, ReservationsInteractor reservationsInteractor)
	{
		this.settingsInteractor = settingsInteractor;
		this.myDepositInteractor = myDepositInteractor;
		this.paymentInteractor = paymentInteractor;
		this.reservationsInteractor =  reservationsInteractor;
	}

	/**
	 * Card payment is ruled out whenever the logged user has promo credit, before any setting is
	 * read; otherwise the per-context setting decides. Unknown contexts get no card option, and a
	 * null context would make the String switch throw NullPointerException.
	 */
	private boolean canBePaidWithCreditCard(Payable payableEntity, boolean hasPromoCredit)
	{
		if (hasPromoCredit)
			return false;

		String payableContext = payableEntity.getPayableContext();
		switch (payableContext)
		{
			case "reservation":
				return settingsInteractor.canBeReservationPaidWithCreditCard();
			case "season_ticket":
				return settingsInteractor.canBeSeasonTicketPaidWithCreditCard();
			case "voucher":
				return settingsInteractor.canBeVoucherPaidWithCreditCard();
			case "membership":
			case "membership_repayment":
				return settingsInteractor.canBeMembershipPaidWithCreditCard();
			default:
				return false;
		}
	}

	/**
	 * Unlike card payment, promo credit does not exclude deposit; for season tickets, vouchers and
	 * memberships it adds the context's promo-credit setting as a second requirement, while
	 * reservations check only the deposit setting. Example: a voucher paid by a user with promo
	 * credit needs both canBeVoucherPaidWithPromoCredit and canBeVoucherPaidWithDeposit to be
	 * true, without promo credit only the latter.
	 */
	private boolean canBePaidWithDeposit(Payable payableEntity, boolean hasPromoCredit)
	{
		String payableContext = payableEntity.getPayableContext();
		switch (payableContext)
		{
			case "reservation":
				return settingsInteractor.canBeReservationPaidWithDeposit();
			case "season_ticket":
				return (hasPromoCredit ? settingsInteractor.canBeSeasonTicketPaidWithPromoCredit() : true) && settingsInteractor.canBeSeasonTicketPaidWithDeposit();
			case "voucher":
				return (hasPromoCredit ? settingsInteractor.canBeVoucherPaidWithPromoCredit() : true) && settingsInteractor.canBeVoucherPaidWithDeposit();
			case "membership":
			case "membership_repayment":
				return (hasPromoCredit ? settingsInteractor.canBeMembershipPaidWithPromoCredit() : true) && settingsInteractor.canBeMembershipPaidWithDeposit();
			default:
				return false;
		}
	}

	/**
	 * Only reservations can offer season-ticket payment, and only when the setting allows it.
	 */
	private boolean canBePaidWithSeasonTicket(Payable payableEntity)
	{
		String payableContext = payableEntity.getPayableContext();
		switch (payableContext)
		{
			case "reservation":
				return settingsInteractor.canBeReservationPaidWithSeasonTicket();
			default:
				return false;
		}
	}

	/**
	 * Used for reservations whose state is not UNPAID, so creation and payment happen in one
	 * request. Any payment type other than DEPOSIT or EPAYMENT, including SEASON_TICKET, takes the
	 * season-ticket path; paymentType must be non-null for equals to be called.
	 */
	private void createAndPayReservation(ReservationEntity reservation)
	{
		if(reservation.paymentType.equals("DEPOSIT"))
		{
			createAndPayReservationByDeposit(reservation);
		}
		else if(reservation.paymentType.equals("EPAYMENT"))
		{
			createAndPayReservationByEPayment(reservation);
		}
		else
		{
			createAndPayReservationBySeasonTicket(reservation);
		}
	}

	/**
	 * The server's clientMessage is shown and the reservation list opened with the success flag;
	 * progress is hidden only in onCompleted.
	 */
	private void createAndPayReservationByDeposit(ReservationEntity reservationEntity)
	{
		view.showProgress();

		paymentInteractor.createAndPayReservationByDeposit(reservationEntity).subscribe(new Observer<MessageEntity>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(MessageEntity messageEntity)
			{
				view.showLongMessage(messageEntity.clientMessage);
				view.showMyReservations(messageEntity.isSuccess());
			}
		});
	}

	/**
	 * The returned PaymentEntity url is passed to the view as the payment gate; onCompleted does
	 * nothing here, so progress is not hidden by this observer.
	 */
	private void createAndPayReservationByEPayment(ReservationEntity reservationEntity)
	{
		view.showProgress();

		paymentInteractor.createAndPayReservationByEPayment(reservationEntity).subscribe(new Observer<PaymentEntity>()
		{
			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(PaymentEntity paymentEntity)
			{
				view.showPaymentGate(paymentEntity.url);
			}
		});
	}

	private void createAndPayReservationBySeasonTicket(ReservationEntity reservationEntity)
	{
		view.showProgress();

		paymentInteractor.createAndPayReservationBySeasonTicket(reservationEntity).subscribe(new Observer<MessageEntity>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(MessageEntity messageEntity)
			{
				view.showLongMessage(messageEntity.clientMessage);
				view.showMyReservations(messageEntity.isSuccess());
			}
		});
	}

	/**
	 * Entry point after the user has picked a method. The context switch casts the payable, so
	 * getPayableContext must match its class (reservation needs ReservationDetailEntity,
	 * membership_repayment needs MembershipPaymentEntity, and so on) or a ClassCastException
	 * follows. An unknown context starts no payment.
	 */
	@Override
	public void doPay(Payable payable)
	{
		switch (payable.getPaymentType())
		{
			case "DEPOSIT":
				payable.setPaymentType("DEPOSIT");
				break;
			case "SEASON_TICKET":
				payable.setPaymentType("SEASON_TICKET");
				break;
			case "EPAYMENT":
				payable.setPaymentType("EPAYMENT");
				break;
		}

		switch(payable.getPayableContext())
		{
			case "reservation":
				payReservation((ReservationDetailEntity) payable);
				break;
			case "season_ticket":
				paySeasonTicket((SeasonTicketFormEntity) payable);
				break;
			case "voucher":
				payVoucher((VoucherFormEntity) payable);
				break;
			case "membership":
				payMembership((MembershipFormEntity) payable);
				break;
			case "membership_repayment":
				payMembershipPayment((MembershipPaymentEntity) payable);
				break;
		}
	}

	/**
	 * Only asks the view to validate the selected payment type; no payment starts here.
	 */
	@Override
	public void handlePayClick(Payable payableEntity)
	{
		view.validateSelectedPaymentType();
	}

	@Override
	public void loadPayments(Payable payableEntity)
	{
		paymentChoiceEntities.clear();
		view.showProgress();

		// Promo credit is read once so the card and deposit checks judge the same state.
		boolean userHasPromoCredit = UserUtil.loggedHasPromoCredit();

		// The card option requires a positive price, so a free item never offers it.
		if (canBePaidWithCreditCard(payableEntity, userHasPromoCredit) && payableEntity.getPrice() > 0)
			loadCreditCardPaymentChoice(payableEntity);

		// Progress shown above is hidden in the zip observer's onCompleted once both deposit and
		// season-ticket data have arrived.
		showPaymentMethods(payableEntity, loadDepositPaymentChoice(payableEntity, userHasPromoCredit), loadSeasonTicketPaymentChoice(payableEntity));
	}

	private void loadCreditCardPaymentChoice(Payable payableEntity)
	{
		// The card option shows getPriceForEpayment rather than getPrice, formatted in the
		// payable's currency, and carries the configured gateway type.
		String price = CurrencyFormatter.format(payableEntity.getPriceForEpayment(), payableEntity.getCurrency());
		paymentChoiceEntities.add(PaymentFactory.getPaymentChoiceEntity("EPAYMENT", price, settingsInteractor.getPaymentGatewayType()));
	}

	private Observable<DepositEntity> loadDepositPaymentChoice(Payable payableEntity, boolean userHasPromoCredit)
	{
		// Observable.just(null) means no deposit data but still emits one item; if this side
		// completed without an item, zip would emit no pair and no deposit or season-ticket choice
		// would be added.
		if (canBePaidWithDeposit(payableEntity, userHasPromoCredit))
			return myDepositInteractor.getMyDeposit();
		else
			return Observable.just(null);
	}

	private Observable<ReservationBySeasonTicketEntity> loadSeasonTicketPaymentChoice(Payable payableEntity)
	{
		// Non-reservation payables yield a single null so the zip still fires.
		if (!(payableEntity instanceof ReservationDetailEntity))
			return Observable.just(null);

		// The user stored under logged_user must be present, or reading customerId throws.
		UserEntity user = Hawk.get("logged_user");
		IsReservationPayableBySeasonTicketEntity request = new IsReservationPayableBySeasonTicketEntity();
		request.customerId = user.customerId;
		request.sportId = ((ReservationDetailEntity) payableEntity).reservation.sportId;
		request.startTime = ((ReservationDetailEntity) payableEntity).reservation.startTime;
		request.endTime = ((ReservationDetailEntity) payableEntity).reservation.endTime;
		request.personCount = ((ReservationDetailEntity) payableEntity).reservation.personCount;

		// The request is built before this check but sent only when the setting allows
		// season-ticket payment.
		if (canBePaidWithSeasonTicket(payableEntity))
			return reservationsInteractor.isPayableBySeasonTicket(request);
		else
			return Observable.just(null);
	}

	private void payMembership(MembershipFormEntity membershipFormEntity)
	{
		// Anything other than DEPOSIT, including SEASON_TICKET, is paid by e-payment.
		if(membershipFormEntity.getPaymentType().equals("DEPOSIT"))
		{
			payMembershipByDeposit(membershipFormEntity);
		}
		else
		{
			payMembershipByEPayment(membershipFormEntity);
		}
	}

	private void payMembershipByDeposit(MembershipFormEntity membershipFormEntity)
	{
		view.showProgress();

		paymentInteractor.payMembershipByDeposit(membershipFormEntity).subscribe(new Observer<MessageEntity>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(MessageEntity messageEntity)
			{
				view.showLongMessage(messageEntity.clientMessage);
				// Memberships navigate to the membership list instead of reservations.
				view.showMyMemberships(messageEntity.isSuccess());
			}
		});
	}

	private void payMembershipByEPayment(MembershipFormEntity membershipFormEntity)
	{
		view.showProgress();

		paymentInteractor.payMembershipByEPayment(membershipFormEntity).subscribe(new Observer<PaymentEntity>()
		{
			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(PaymentEntity paymentEntity)
			{
				view.showPaymentGate(paymentEntity.url);
			}
		});
	}

	private void payMembershipPayment(MembershipPaymentEntity membershipPaymentEntity)
	{
		// Anything other than DEPOSIT is paid by e-payment.
		if (membershipPaymentEntity.getPaymentType().equals("DEPOSIT"))
		{
			payMembershipPaymentByDeposit(membershipPaymentEntity);
		}
		else
		{
			payMembershipPaymentByEPayment(membershipPaymentEntity);
		}
	}

	private void payMembershipPaymentByDeposit(MembershipPaymentEntity membershipPaymentEntity)
	{
		view.showProgress();

		// The repayment is addressed by myMembershipEntityId, sent alongside the payment entity
		// itself.
		paymentInteractor.payMembershipPaymentByDeposit(membershipPaymentEntity.myMembershipEntityId, membershipPaymentEntity).subscribe(new Observer<MessageEntity>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(MessageEntity messageEntity)
			{
				view.showLongMessage(messageEntity.clientMessage);
				view.showMyMemberships(messageEntity.isSuccess());
			}
		});
	}

	private void payMembershipPaymentByEPayment(MembershipPaymentEntity membershipPaymentEntity)
	{
		view.showProgress();

		paymentInteractor.payMembershipPaymentByEPayment(membershipPaymentEntity.myMembershipEntityId, membershipPaymentEntity).subscribe(new Observer<PaymentEntity>()
		{
			@Override
			public void onCompleted()
			{

			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(PaymentEntity paymentEntity)
			{
				view.showPaymentGate(paymentEntity.url);
			}
		});
	}

	private void payReservation(ReservationDetailEntity reservationDetailEntity)
	{
		// An UNPAID reservation already exists on the server, so it is paid directly with a
		// PaymentEntity built from its price in string form, its payment type and its discount
		// code. Any other state means the reservation must first be created, through
		// createAndPayReservation.
		if(reservationDetailEntity.reservation.state.equals("UNPAID"))
		{
			payReservation
			(
				reservationDetailEntity.reservation,
				PaymentFactory.createPayment
				(
					null,
					String.valueOf(reservationDetailEntity.reservation.price.price),
					reservationDetailEntity.reservation.paymentType,
					reservationDetailEntity.reservation.discountCode
				)
			);
		}
		else
		{
			createAndPayReservation(reservationDetailEntity.reservation);
		}
	}

	private void payReservation(ReservationEntity reservationEntity, PaymentEntity paymentEntity)
	{
		// The PaymentEntity type comes from reservation.paymentType; types other than DEPOSIT and
		// EPAYMENT fall to season ticket.
		if(paymentEntity.type.equals("DEPOSIT"))
		{
			payReservationByDeposit(reservationEntity, paymentEntity);
		}
		else if(paymentEntity.type.equals("EPAYMENT"))
		{
			payReservationByEPayment(reservationEntity, paymentEntity);
		}
		else
		{
			payReservationBySeasonTicket(reservationEntity, paymentEntity);
		}
	}

	private void payReservationByDeposit(ReservationEntity reservationEntity, PaymentEntity paymentEntity)
	{
		view.showProgress();

		paymentInteractor.payReservationByDeposit(reservationEntity, paymentEntity).subscribe(new Observer<MessageEntity>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(MessageEntity messageEntity)
			{
				view.showLongMessage(messageEntity.clientMessage);
				view.showMyReservations(messageEntity.isSuccess());
			}
		});
	}

	private void payReservationByEPayment(ReservationEntity reservationEntity, PaymentEntity paymentEntity)
	{
		view.showProgress();

		paymentInteractor.payReservationByEPayment(reservationEntity, paymentEntity).subscribe(new Observer<PaymentEntity>()
		{
			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(PaymentEntity paymentEntity)
			{
				view.showPaymentGate(paymentEntity.url);
			}
		});
	}

	private void payReservationBySeasonTicket(ReservationEntity reservationEntity, PaymentEntity paymentEntity)
	{
		view.showProgress();

		paymentInteractor.payReservationBySeasonTicket(reservationEntity, paymentEntity).subscribe(new Observer<MessageEntity>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(MessageEntity messageEntity)
			{
				// The message is shown, but unlike the other message-returning paths no list
				// screen is opened.
				view.showLongMessage(messageEntity.clientMessage);
			}
		});
	}

	private void paySeasonTicket(SeasonTicketFormEntity seasonTicketFormEntity)
	{
		// Anything other than DEPOSIT is paid by e-payment.
		if(seasonTicketFormEntity.paymentType.equals("DEPOSIT"))
		{
			paySeasonTicketByDeposit(seasonTicketFormEntity);
		}
		else
		{
			paySeasonTicketByEPayment(seasonTicketFormEntity);
		}
	}

	private void paySeasonTicketByDeposit(SeasonTicketFormEntity seasonTicketFormEntity)
	{
		view.showProgress();

		paymentInteractor.paySeasonTicketByDeposit(seasonTicketFormEntity).subscribe(new Observer<MessageEntity>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(MessageEntity messageEntity)
			{
				view.showLongMessage(messageEntity.clientMessage);
				// Opens the season-ticket list with the success flag.
				view.showMySeasonTickets(messageEntity.isSuccess());
			}
		});
	}

	private void paySeasonTicketByEPayment(SeasonTicketFormEntity seasonTicketFormEntity)
	{
		view.showProgress();

		paymentInteractor.paySeasonTicketByEPayment(seasonTicketFormEntity).subscribe(new Observer<PaymentEntity>()
		{
			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(PaymentEntity paymentEntity)
			{
				view.showPaymentGate(paymentEntity.url);
			}
		});
	}

	private void payVoucher(VoucherFormEntity voucherFormEntity)
	{
		// Anything other than DEPOSIT is paid by e-payment.
		if(voucherFormEntity.getPaymentType().equals("DEPOSIT"))
		{
			payVoucherByDeposit(voucherFormEntity);
		}
		else
		{
			payVoucherByEPayment(voucherFormEntity);
		}
	}

	private void payVoucherByDeposit(VoucherFormEntity voucherFormEntity)
	{
		view.showProgress();

		paymentInteractor.payVoucherByDeposit(voucherFormEntity).subscribe(new Observer<MessageEntity>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(MessageEntity messageEntity)
			{
				view.showLongMessage(messageEntity.clientMessage);
				// Opens the voucher list with the success flag.
				view.showMyVouchers(messageEntity.isSuccess());
			}
		});
	}

	private void payVoucherByEPayment(VoucherFormEntity voucherFormEntity)
	{
		view.showProgress();

		paymentInteractor.payVoucherByEPayment(voucherFormEntity).subscribe(new Observer<PaymentEntity>()
		{
			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(PaymentEntity paymentEntity)
			{
				view.showPaymentGate(paymentEntity.url);
			}
		});
	}

	private void showPaymentMethods(Payable payableEntity, Observable<DepositEntity> depositObs, Observable<ReservationBySeasonTicketEntity> seasonTicketObs)
	{
		// zip pairs the deposit item with the season-ticket item, so onNext runs once per pair and
		// onCompleted then publishes the list. An error from either source reaches onError
		// instead, and setPayments is then not called.
		Observable.zip(depositObs, seasonTicketObs, Pair::new).subscribe(new Observer<Pair<DepositEntity, ReservationBySeasonTicketEntity>>()
		{
			@Override
			public void onCompleted()
			{
				view.hideProgress();
				view.setPayments(paymentChoiceEntities);
			}

			@Override
			public void onError(Throwable e)
			{
				handleError(e);
			}

			@Override
			public void onNext(Pair<DepositEntity, ReservationBySeasonTicketEntity> pair)
			{
				DepositEntity depositEntity = pair.first;
				// A deposit choice appears when the item is free, even with no deposit data, or
				// when the user's deposit exists and has not expired.
				if (isFree() || userHasValidDeposit(depositEntity))
					addDepositPaymentChoice(depositEntity, payableEntity);

				ReservationBySeasonTicketEntity reservationTicketEntity = pair.second;
				// A season ticket qualifies when the impulses held cover the impulses needed;
				// equality counts, so 3 held against 3 needed is enough.
				if(reservationTicketEntity != null && reservationTicketEntity.impulsesBefore >= reservationTicketEntity.impulsesNeeded)
					addSeasonTicketPaymentChoice(reservationTicketEntity);
			}

			private boolean userHasValidDeposit(DepositEntity depositEntity)
			{
				// A null validTo means the deposit never expires; otherwise the expiry must lie
				// strictly after the current time.
				return depositEntity != null && (depositEntity.validTo == null || depositEntity.validTo.after(new Date()));
			}

			private void addDepositPaymentChoice(DepositEntity depositEntity, Payable payableEntity)
			{
				// Reached only for a free item with no deposit data: the option shows the price
				// (0) as the used amount and zero for total and remaining.
				if (depositEntity == null)
				{
					String zero = CurrencyFormatter.format(0.0F, payableEntity.getCurrency());
					String depositAmount = CurrencyFormatter.format(payableEntity.getPrice(), payableEntity.getCurrency());
					paymentChoiceEntities.add(PaymentFactory.getPaymentChoiceEntity("DEPOSIT", depositAmount, zero, zero, false));
					return;
				}

				// Deposit is offered only when it covers the price. Example: amount 50 and price
				// 30 leave 20, so used 30, total 50 and remaining 20 are shown; price 60 leaves
				// -10 and no deposit option is added. The used amount is formatted in the
				// payable's currency, total and remaining in the deposit's currency code.
				float remainingAmount = depositEntity.amount - payableEntity.getPrice();
				if (remainingAmount >= 0)
				{
					String usedAmount = CurrencyFormatter.format(payableEntity.getPrice(), payableEntity.getCurrency());
					String totalAmount = CurrencyFormatter.format(depositEntity.amount, depositEntity.currencyCode);
					String remainingAmountFormatted = CurrencyFormatter.format(remainingAmount, depositEntity.currencyCode);
					paymentChoiceEntities.add(PaymentFactory.getPaymentChoiceEntity("DEPOSIT", usedAmount, totalAmount, remainingAmountFormatted, false));
				}
			}

			private void addSeasonTicketPaymentChoice(ReservationBySeasonTicketEntity reservationTicketEntity)
			{
				// Shows needed, held and left-over impulses as strings; 10 held and 3 needed give
				// 3, 10 and 7.
				paymentChoiceEntities.add(PaymentFactory.getPaymentChoiceEntity("SEASON_TICKET", String.valueOf(reservationTicketEntity.impulsesNeeded), String.valueOf(reservationTicketEntity.impulsesBefore), String.valueOf(reservationTicketEntity.impulsesBefore - reservationTicketEntity.impulsesNeeded), false));
			}

			private boolean isFree()
			{
				// Exact comparison, so only a price of exactly 0 counts as free.
				return payableEntity.getPrice() == 0;
			}
		});
	}
}
