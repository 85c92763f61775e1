/*
 * The bridge page's script as the local server serves it at <proxy>/atr/ (Content.bridgePage), standing in for the
 * bookmakers' logic bundle. window.$atr lists the bookmakers (BRIDGE.bookies, from data.json), says whether this app
 * version is still served, and runs each BoyleSports operation in two steps: the first gives the request that the
 * app sends to BoyleSports ({url, headers, body, data}; the BoyleSports stand-in at BRIDGE.boylesports), the second
 * reads the reply into the shape the app reads. The token the app keeps is the login reply, which holds the session.
 */
(function () {
  var SYMBOLS = {EUR: "\u20ac", GBP: "\u00a3"};

  function request(path, token, body, data) {
    var headers = {"Content-Type": "application/json"};
    if (token !== null) headers.Authorization = "Bearer " + JSON.parse(token).session;
    return JSON.stringify({url: BRIDGE.boylesports + path, headers: headers, body: JSON.stringify(body || {}), data: data || ""});
  }

  /** A first step: the request, or a rejection when the arguments make none. */
  function first(make) {
    return new Promise(function (resolve) { resolve(make()); });
  }

  /** A reply read by `read`, as JSON text; `refused` reads a refusal, else the step is rejected with its message. */
  function second(reply, read, refused) {
    return new Promise(function (resolve) {
      var r = JSON.parse(reply);
      if (r.error && !refused) throw new Error(r.error.message);
      resolve(JSON.stringify(r.error ? refused(r.error) : read(r)));
    });
  }

  function money(amount, currency) { return (SYMBOLS[currency] || currency + " ") + amount.toFixed(2); }

  /** The bet slip's single selection as BoyleSports takes it. */
  function selection(bet) {
    var s = bet.selections[0];
    return {event_id: s.selection.event_id, selection_id: s.selection.bookie_selection_id, price: s.selection.pf,
      price_type: s.price_type, each_way: s.each_way, stake: s.stake, freebet: bet.freebet_token};
  }

  var SUBKINDS = {InvalidCredentials: "InvalidCredentials", AccountBlocked: "AccountBlocked"};
  var BET_STATUSES = {PriceChanged: "OddsChanged", MarketClosed: "MarketClosed"};

  window.$atr = {
    list_bookies: function () { return BRIDGE.bookies; },
    is_deprecated: function () { return BRIDGE.deprecated; },

    login: function (id, payload, username, password) {
      return first(function () { return request("login", null, {username: username, password: password}, String(id)); });
    },
    login_second_step: function (id, reply, data) {
      return second(reply, function (r) { return {bookie_id: id, raw_response: reply, user_id: r.customer_id}; },
        function (e) { return {message: e.message, kind: "SubError", subkind: SUBKINDS[e.code] || "Unknown"}; });
    },

    get_balance: function (token) { return first(function () { return request("balance", token); }); },
    get_balance_second_step: function (token, reply, data) {
      return second(reply, function (r) {
        return {total: r.balance.toFixed(2), available_funds: r.balance.toFixed(2), currency_code: r.currency};
      });
    },

    get_payment_methods: function (token) { return first(function () { return request("payment_methods", token); }); },
    get_payment_methods_second_step: function (token, reply, data) {
      return second(reply, function (r) {
        return r.cards.map(function (c) { return {key: c.key, expired: String(c.expired), label: c.type, numbers: "**** " + c.last4}; });
      });
    },

    deposit: function (token, params) {
      return first(function () { var p = JSON.parse(params); return request("deposit", token, {amount: p.amount, cv2: p.cv2}); });
    },
    deposit_second_step: function (token, reply, data) {
      return second(reply, function (r) { return {status: true, message: money(r.amount, r.currency) + " added to your account"}; },
        function (e) { return {status: false, message: e.message}; });
    },

    bet_history: function (token, range) { return first(function () { return request("history", token, JSON.parse(range)); }); },
    bet_history_second_step: function (token, reply, data) {
      return second(reply, function (r) {
        return {bet_count: r.bets.length, currency_code: r.currency, bets: r.bets.map(function (b) {
          return {id: b.receipt, placed_at: b.placed, total_stake: b.stake, potential_returns: b.potential_returns.toFixed(2),
            returns: b.returns, settled: b.settled, bet_type: b.each_way ? "Each Way" : "Single",
            legs: [{no: "1", selections: [{id: b.receipt + "-1", participant: b.horse, market: b.course + (b.each_way ? " Each Way" : " Win"),
              event_date: b.off, odds: b.price, each_way: b.each_way, result: b.result}]}]};
        })};
      });
    },

    get_freebets: function (token) { return first(function () { return request("freebets", token); }); },
    get_freebets_second_step: function (token, reply, data) {
      return second(reply, function (r) {
        return {freebet_count: r.freebets.length, freebets: r.freebets.map(function (f) {
          return {id: f.id, token: f.token, title: f.title, amount: f.amount.toFixed(2), expiry: f.expires};
        })};
      });
    },

    validate_bet: function (token, bet) { return first(function () { return request("check_bet", token, selection(JSON.parse(bet))); }); },
    validate_bet_second_step: function (token, reply, data) {
      return second(reply, function (r) {
        return {price: r.price, status: r.status === "Open" ? "Success" : r.status === "PriceChanged" ? "OddsChanged" : "Fail"};
      });
    },

    place_bet: function (token, bet) { return first(function () { return request("place_bet", token, selection(JSON.parse(bet))); }); },
    place_bet_second_step: function (token, reply, data) {
      return second(reply, function (r) {
        return {status: "Success", message: "", selection_results: [{potential_returns: r.potential_returns, receipt_id: r.receipt, status: "Success"}]};
      }, function (e) { return {status: BET_STATUSES[e.code] || "Fail", message: e.message, selection_results: []}; });
    }
  };

  if (window.Android) Android.shareData("ANDROID_SUCCESS");
})();
