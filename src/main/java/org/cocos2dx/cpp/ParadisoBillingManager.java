/*
 * A singleton that connects Google Play Billing to the game's native code through static native
 * methods. CreateBillingManager stores the activity, and on its first call builds the billing
 * client and starts the connection. LoadProductList requests details for a fixed set of in-app
 * product ids. purchase() finds the requested id in the static productList and launches the
 * purchase flow on the stored activity. onPurchasesUpdated sends each purchase to handlePurchase,
 * which maps the product id to a goods id and type and calls the native Buy or BuyRetry.
 * OnConsumedIAP then consumes the purchase saved in currentPurchase.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.text.TextUtils;

import b1.c0_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

import m5.e_2;
import m5.i;
import m5.k_2;
import m5.l_2;
import m5.m_2;
import m5.p_2;
import m5.s_2;
import m5.u_2;
import m5.w_2;

import org.json.JSONArray;
import org.json.JSONObject;

import s4.r_2;

import yb.g_2;

public class ParadisoBillingManager implements k_2{
	private static ParadisoBillingManager billManager = null;

	private static m5.a_2 billingClient = null;
	/**
	 * purchase() searches this list, and while it is null, purchase() returns without starting a
	 * flow.
	 */
	public static List<i> productList = null;
	/**
	 * handlePurchase sets this before calling the native StartTransaction, and OnConsumedIAP
	 * consumes whatever it holds.
	 */
	public static Purchase currentPurchase = null;
	private static AppActivity activity = null;
	private static String HeroIndex = "";
	
	private ParadisoBillingManager()
	{
		// CreateBillingManager assigns activity before calling this constructor; a null activity
		// throws before any client is built.
		AppActivity context = ParadisoBillingManager.activity;
		PurchaseUpdateListener purchasesUpdatedListener = new  PurchaseUpdateListener(this);	
		BillingResponseListener pendingPurchasesParams = new BillingResponseListener(14);
		if (context == null)
		{
			throw new IllegalArgumentException("Please provide a valid Context.");
		}
		billingClient = new m5.b_2(pendingPurchasesParams, context, purchasesUpdatedListener);
		
		StartBillingClientConnection();
	}
	
	public static ParadisoBillingManager CreateBillingManager(AppActivity currentActivity)
	{	
		// The activity is replaced on every call, even when the singleton already exists, so
		// purchase() launches on the most recently passed activity.
		activity=currentActivity;
		
		if(billManager==null)
		{
			billManager= new ParadisoBillingManager();
		}
		return billManager;
	}
	
	/**
	 * These are implemented in native code, so calling one before its library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public native static void Buy(int goodsId, String orderId, String token, String desc , int type);
	public native static void BuyRetry(int goodsId, String token, int type);
	public native static void SetProductInfo(String id, String price, String description, float amount);
	public native static void StartTransaction(String productId);
	public native static void FinishTransaction();
	

	private void StartBillingClientConnection()
	{
		billingClient.f(
		    new BillingConnectionListener(this));
	}
	
	public static void OnConsumedIAP() 
	{
		// Requires that handlePurchase has already stored a purchase in currentPurchase; the token
		// from c() goes into the consume parameters.
		String purchaseToken = currentPurchase.c();
		if (purchaseToken == null)
		{
			throw new IllegalArgumentException("Purchase token must be set");
		}
		a9.d_2    consumeParams = new a9.d_2();
		consumeParams.c = purchaseToken;

		BillingResponseListener listener = new BillingResponseListener(27);
		
		billingClient.b(consumeParams, listener);
	}
	
	public final void LoadProductList()
	{
		ArrayList<l_2> productDetailsAction = new ArrayList<>();
		// Each id here also needs a case in handlePurchase's switch, or a purchase of it is never
		// passed to native code; all 24 ids currently have a case.
		List<String> goodsList = Arrays.asList("24","150","350","800","2500","clan","daily1","daily2","gold1",
				"gold2","starter","monthly1","vippass","heropass","new_hero_01","new_herow_01","new_herowc_02","hero_gold_01","hero_costume_01","classpackage1","classpackage2","limited1","limited2","limited3");
		
		for (String goods : goodsList) {
			m_2 productBuilder = new m_2(25, '\0');
			productBuilder.c = goods;
			// Every product is given the type "inapp", so the check below, which counts distinct
			// types other than play_pass_subs and throws for more than one, passes.
			productBuilder.d = "inapp";
			if (goods == null) {
				throw new IllegalArgumentException("Product id must be provided.");
			}
			l_2 productAction = new l_2(productBuilder);
			productDetailsAction.add(productAction);
		}

		BillingQuery queryParamsBuilder = new BillingQuery(27, false);
		if (productDetailsAction.isEmpty()) {
			throw new IllegalArgumentException("Product list cannot be empty.");
		}
		HashSet<String> productTypes = new HashSet<>();
		for (l_2 productAction : productDetailsAction) {
			if (!"play_pass_subs".equals(productAction.b)) {
				productTypes.add(productAction.b);
			}
		}
		if (productTypes.size() > 1) {
			throw new IllegalArgumentException("All products should be of the same product type.");
		}
		queryParamsBuilder.products = zzai.zzj(productDetailsAction);
		s4.k_2 queryProductDetailsParams = new s4.k_2(queryParamsBuilder);
		
		BillingResponseListener productDetailsResponseListener = new BillingResponseListener(28);	
		m5.b_2 client = (m5.b_2) billingClient;
		// There are three failure paths: the client's c() returns false, its q flag is false, or
		// k(...) returns null. Each logs through client.l and passes an empty list to
		// deliverProductDetails, so the receiving side gets a result on each of these failures.
		if (!client.c())
		{
			BillingResult result = u_2.l;
			client.l(s_2.a(2, 7, result));
			BillingResponseListener.deliverProductDetails(result, new ArrayList<>());
		}
		else if (!client.q)
		{
			zzb.zzk("BillingClient", "Querying product details is not supported.");
			BillingResult result = u_2.r;
			client.l(s_2.a(20, 7, result));
			BillingResponseListener.deliverProductDetails(result, new ArrayList<>());
		}
		else if (client.k(new p_2(client, queryProductDetailsParams, productDetailsResponseListener, 1), 30000L, new ya.a_2(26, client, productDetailsResponseListener), client.g()) == null)
		{
			BillingResult result = client.i();
			client.l(s_2.a(25, 7, result));
			BillingResponseListener.deliverProductDetails(result, new ArrayList<>());
		}
	}
	
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

		switch (billingResult.a) {
			case 0: // OK
				// A success response with a null purchase list ends the native transaction with
				// nothing credited.
				if(purchases!=null)
				{
					for (Purchase purchase : purchases) {
						handlePurchase(purchase, false);
					}
				}
				else
				{
					FinishTransaction();
				}
				break;
			case 7: // item already owned
				// For an already-owned item the client is queried asynchronously and the
				// BillingQuery listener receives the result; each failure branch reports directly to
				// that listener.
				BillingQuery ownedPurchasesListener = new BillingQuery(ParadisoBillingManager.this, 0);
				
				m5.b_2 client = (m5.b_2) billingClient;
				if (!client.c())
				{
					client.l(s_2.a(2, 9, u_2.l));
					ownedPurchasesListener.n(zzai.zzk());
				}
				else if (TextUtils.isEmpty("inapp"))
				{
					zzb.zzk("BillingClient", "Please provide a valid product type.");
					client.l(s_2.a(50, 9, u_2.g));
					ownedPurchasesListener.n(zzai.zzk());
				}
				else if (client.k(new p_2(client, ownedPurchasesListener), 30000L, new ya.a_2(24, client, ownedPurchasesListener), client.g()) == null)
				{
					BillingResult result = client.i();
					client.l(s_2.a(25, 9, result));
					ownedPurchasesListener.n(zzai.zzk());
				}
				
				break;
			case 1: // user canceled
				FinishTransaction();
				break;
			default:
				FinishTransaction();
				// Handle any other error codes.
		}
	}
	
	final void handlePurchase(Purchase purchase, boolean inProcess) {
	  
		// 1: purchased
		if (purchase.b() == 1) {
			
			ArrayList<String> productIdList = new ArrayList<String>();
			JSONObject purchaseJson = purchase.c;

			// The productIds array takes precedence over the single productId field, and only the
			// first id is used, so a purchase with several products credits just the first.
			if (purchaseJson.has("productIds")) {
				JSONArray productIds = purchaseJson.optJSONArray("productIds");
				
				if (productIds != null) {
					for (int i = 0; i < productIds.length(); i++) {
						String productId = productIds.optString(i);
						productIdList.add(productId);
					}
				}
			} else if (purchaseJson.has("productId")) {
				String productId = purchaseJson.optString("productId");
				productIdList.add(productId);
			}

			String productId =  productIdList.get(0);
			String orderId = purchase.a();

			// An id with no case below leaves both values at -1, so nothing is stored or sent.
			// goodsId values repeat across groups ("24" and "daily1" both give 1), so only the
			// pair identifies an item: for example, "gold2" leads to Buy(4, orderId, token, desc,
			// 1).
			int goodsId=-1;
			int purchaseGb=-1;
			
			switch(productId)
			{
				case "starter":
					goodsId=6;
					purchaseGb=1;
					break;
				case "classpackage1":
					goodsId=1;
					purchaseGb=4;
					break;
				case "classpackage2":
					goodsId=2;
					purchaseGb=4;
					break;
				case "heropass":
					goodsId=2;
					purchaseGb=2;
					break;
				case "vippass":
					goodsId=1;
					purchaseGb=2;
					break;
				case "monthly1":
					goodsId=4;
					purchaseGb=1;
					break;	
				case "clan":
					goodsId=5;
					purchaseGb=1;
					break;				
				case "daily1":
					goodsId=1;
					purchaseGb=1;
					break;		
				case "gold1":
					goodsId=3;
					purchaseGb=1;
					break;
				case "gold2":
					goodsId=4;
					purchaseGb=1;
					break;
				case "daily2":
					goodsId=2;
					purchaseGb=1;
					break;
				case "24":
					goodsId=1;
					purchaseGb=0;
					break;
				case "150":
					goodsId=2;
					purchaseGb=0;
					break;
				case "350":
					goodsId=3;
					purchaseGb=0;
					break;
				case "800":
					goodsId=4;
					purchaseGb=0;
					break;
				case "2500":
					goodsId=5;
					purchaseGb=0;
					break;
				case "new_hero_01": 
					goodsId=1; 
					purchaseGb=3;
					break;
				case "hero_costume_01": 
					goodsId=5; 
					purchaseGb=3;
					break;
				case "new_herow_01":
					goodsId=2; 
					purchaseGb=3;
					break;
				case "new_herowc_02": 
					goodsId=3; 
					purchaseGb=3;
					break;
				case "hero_gold_01": 
					goodsId=4; 
					purchaseGb=3;
					break;
				case "limited1":
					goodsId=7;
					purchaseGb=5;
					break;
				case "limited2":
					goodsId=8;
					purchaseGb=5;
					break;
				case "limited3":
					goodsId=9;
					purchaseGb=5;
					break;
				default :
					break;
			}
			
			if(goodsId!=-1&&purchaseGb!=-1)
			{
				// Stored before the native calls, so a consume triggered from native code acts on
				// this purchase.
				currentPurchase = purchase;
				StartTransaction(productId);
				String token = purchase.a;
				// The shown callers pass false, so this class reaches only Buy; BuyRetry runs when
				// true is passed.
				if(inProcess) {
					BuyRetry(goodsId, token, purchaseGb);	// retry 호출 API
				} else {
					String desc = purchase.b;
					
					Buy(goodsId, orderId, token, desc, purchaseGb);
				}
			}
		}
	}
	
	public static void purchase(String productID, String heroIndex) {
		ArrayList<m5.d_2> productList = new ArrayList<>();
		
		i productDetails = null;
		
		if(ParadisoBillingManager.productList!=null)
		{
			// A linear search compares each product's c field with productID; the first match wins
			// and also records heroIndex, and if nothing matches the method returns without
			// launching.
			for (i product : ParadisoBillingManager.productList) {
	            if (product.c.equals(productID)) {
	            	HeroIndex = heroIndex;
	            	productDetails = product;
	                break;
	            }
	        }
		}
		
		if(productDetails == null) {
			return;
		}

		r_2 productDetailsParams = new r_2(24, false);
		productDetailsParams.c = productDetails;
		if (productDetails.a() != null) {
			String defaultOfferToken = productDetails.a().d;
			if (defaultOfferToken != null) {
				productDetailsParams.d = defaultOfferToken;
			}
		}
		String offerToken = productDetails.a().d;
		// A missing or empty offer token on the matched product throws IllegalArgumentException
		// before any flow starts.
		if (TextUtils.isEmpty(offerToken)) {
			throw new IllegalArgumentException("offerToken can not be empty");
		}
		productDetailsParams.d = offerToken;
		zzaa.zzc((i) productDetailsParams.c, "ProductDetails is required for constructing ProductDetailsParams.");
		if (((i) productDetailsParams.c).h != null) {
			zzaa.zzc((String) productDetailsParams.d,
					"offerToken is required for constructing ProductDetailsParams for subscriptions.");
		}
		productList.add(
				new m5.d_2(productDetailsParams));

		c0_2 billingFlowBuilder = new c0_2(10);
		g_2 updateParams = new g_2(7);
		updateParams.c = true;
		billingFlowBuilder.h = updateParams;
		// The flow carries exactly one product, copied into a new list, and is launched on the
		// activity stored by CreateBillingManager.
		billingFlowBuilder.c = new ArrayList<>(productList);
		e_2 billingFlowParams = billingFlowBuilder.j();

		billingClient.d(activity, billingFlowParams);
	}

	/**
	 * Logs the shutdown, unregisters both receivers, marks the service connection, unbinds when
	 * bound, and stops the executor. billingClient and billManager keep their references
	 * afterwards.
	 */
	public void DestroyBillingManager()
	{
		if (billingClient != null)
		{
			// Ends the billing client connection
			m5.b_2 client = (m5.b_2) billingClient;
			client.m(s_2.b(12));
			try {
				if (client.d != null) {
					w_2 receiverManager = client.d;
					com.google.android.gms.measurement.internal.w_2 receiver = (com.google.android.gms.measurement.internal.w_2) receiverManager.e;
					Context context = (Context) receiverManager.b;
					receiver.c(context);
					((com.google.android.gms.measurement.internal.w_2) receiverManager.f).c(context);
				}
				if (client.h != null) {
					m5.r_2 serviceConnection = client.h;
					// The connection's d is cleared and c is set while holding the lock on its b
					// field, so code that synchronizes on the same object sees both changes
					// together.
					synchronized (serviceConnection.b) {
						serviceConnection.d = null;
						serviceConnection.c = true;
					}
				}
				// The service is unbound only when both h and g are set, but g is cleared in every
				// case.
				if (client.h != null && client.g != null) {
					zzb.zzj("BillingClient", "Unbinding from service.");
					client.e.unbindService(client.h);
					client.h = null;
				}
				client.g = null;
				ExecutorService executor = client.w;
				if (executor != null) {
					executor.shutdownNow();
					client.w = null;
				}
			} catch (Exception e) {
				zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
			} finally {
				client.a = 3;
			}
		}
	}
}
