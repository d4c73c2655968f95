/*
 * Runs the web app in an embedded Jetty on a free port and drives it over HTTP. Assertions check
 * substrings of the returned HTML. The server and the app's static users and bookings last for the
 * whole class, so each test registers a fresh, numbered user. JUnit builds a new test instance for
 * each test, so each test gets its own client and cookie store, and starts with no session and
 * nobody logged in.
 */
package org.sample.booking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicInteger;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the app as web.xml joins it, in an embedded Jetty, with a cookie-keeping client. */
public class BookingTest {
  /**
   * Usernames must never repeat, because registrations from earlier tests stay in the running app.
   */
  static final AtomicInteger users = new AtomicInteger();
  static Server server;
  static String base;

  /**
   * Redirects are followed, so posting to an action returns the HTML of the view that follows it.
   */
  final HttpClient client = HttpClient.newBuilder()
      .cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();

  /**
   * A 2-night stay. Tests edit the check-out date with String.replace.
   */
  static final String STAY = "booking.checkinDate=2027-03-01&booking.checkoutDate=2027-03-03"
      + "&booking.beds=2&booking.creditCard=4111&booking.creditCardName=Ann";

  @BeforeClass
  public static void start() throws Exception {
    // Port 0 lets the system pick a free port, which is read back into base.
    server = new Server(0);
    WebAppContext app = new WebAppContext("src/main/webapp", "/");
    // Classes are looked up in the test's own class path first.
    app.setParentLoaderPriority(true);
    server.setHandler(app);
    server.start();
    base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  String get(String path) throws Exception {
    return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  String post(String path, String form) throws Exception {
    HttpRequest request = HttpRequest.newBuilder(URI.create(base + path))
        .header("Content-Type", "application/x-www-form-urlencoded")
        .POST(HttpRequest.BodyPublishers.ofString(form)).build();
    return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
  }

  /** Registers a new user, which logs them in, and returns their username. */
  String register() throws Exception {
    // Produces user1, user2, and so on, one per call across all tests.
    String username = "user" + users.incrementAndGet();
    post("/saveUser", "username=" + username + "&name=Ann+Lee&password=pw&verifyPassword=pw");
    return username;
  }

  @Test
  public void homeAndRegisterShowTheirForms() throws Exception {
    String home = get("/");
    assertTrue(home.contains("name=\"password\"") && home.contains("/register\">Register"));
    assertTrue(get("/register").contains("name=\"verifyPassword\""));
  }

  @Test
  public void saveUserLogsTheNewUserIn() throws Exception {
    register();
    String home = get("/");
    assertTrue(home.contains("Hello Ann Lee") && home.contains("/settings") && home.contains("/logout"));
  }

  @Test
  public void saveUserRefusesBadInputAndStoresNothing() throws Exception {
    // Mismatched passwords are refused, and the next login proves "mia" was never stored.
    assertTrue(post("/saveUser", "username=mia&name=Mia&password=a&verifyPassword=b").contains("The passwords differ"));
    assertTrue(post("/login", "username=mia&password=a").contains("Login failed"));
    // There is no verifyPassword here, but the empty password is caught first by the required
    // check.
    assertTrue(post("/saveUser", "username=mia&name=Mia&password=").contains("required"));
    String taken = register();
    // Re-registering an existing name hits the putIfAbsent refusal.
    assertTrue(post("/saveUser", "username=" + taken + "&name=X&password=b&verifyPassword=b").contains("is taken"));
  }

  @Test
  public void logoutThenLoginWithWrongAndRightPassword() throws Exception {
    String username = register();
    // After logout, the home page shows the login form again.
    assertTrue(get("/logout").contains("/login\" method=\"post\""));
    assertTrue(post("/login", "username=" + username + "&password=bad").contains("Login failed"));
    assertTrue(post("/login", "username=" + username + "&password=pw").contains("Hello Ann Lee"));
  }

  @Test
  public void listPagesThroughMatchesAndSaysWhenNoneMatch() throws Exception {
    // Upper-case search still matches. Of the two Boston hotels, size 1 shows only the first, with
    // a link to page 1.
    String first = get("/list?search=BOSTON&size=1");
    assertTrue(first.contains("Harbour View Inn") && !first.contains("The Linden"));
    assertTrue(first.contains("page=1\">Next page"));
    // Page 1 holds the last of the 2 matches, so there is no next link.
    String second = get("/list?search=boston&size=1&page=1");
    assertTrue(second.contains("The Linden") && !second.contains("Next page"));
    assertTrue(get("/list?search=nowhere").contains("No hotel matches"));
  }

  @Test
  public void showRendersTheHotel() throws Exception {
    String page = get("/show?id=3");
    assertTrue(page.contains("Riverside Lodge") && page.contains("Portland, OR 97201, USA") && page.contains("$95"));
    assertTrue(page.contains("/book?id=3"));
  }

  @Test
  public void settingsShowsTheUser() throws Exception {
    String username = register();
    assertTrue(get("/settings").contains("Ann Lee (" + username + ")"));
  }

  @Test
  public void bookThenConfirmPageShowsTheTotal() throws Exception {
    register();
    assertTrue(get("/book?id=3").contains("name=\"booking.creditCard\""));
    String confirm = post("/processConfirmBooking?id=3", STAY);
    // No button is sent, so check() passes and the confirmation page shows 2 nights at 95, which
    // is 190.
    assertTrue(confirm.contains("2 nights") && confirm.contains("Total $190"));
  }

  @Test
  public void reviseKeepsTheValues() throws Exception {
    register();
    // Revise sends the posted values back into the booking form.
    String book = post("/processConfirmBooking?id=3", STAY + "&revise=Revise");
    assertTrue(book.contains("value=\"2027-03-03\"") && book.contains("value=\"4111\""));
  }

  @Test
  public void confirmStoresTheBookingAndCancelRemovesIt() throws Exception {
    register();
    String home = post("/processConfirmBooking?id=3", STAY + "&confirm=Confirm");
    // Confirm stores the booking and the home page lists it.
    assertTrue(home.contains("Riverside Lodge, 2027-03-01 to 2027-03-03, total $190"));
    // The pattern matches the whole page, so only the captured path remains. Form actions carry
    // the absolute base URL, and (?s) lets .* span lines.
    String cancel = home.replaceAll("(?s).*action=\"" + base + "(/cancelBooking[^\"]*)\".*", "$1");
    assertFalse(post(cancel, "").contains("Riverside Lodge"));
  }

  @Test
  public void bookingIsRefusedWhenCheckoutIsNotAfterCheckin() throws Exception {
    register();
    // Same check-in and check-out dates give 0 nights.
    String book = post("/processConfirmBooking?id=3", STAY.replace("03-03", "03-01"));
    assertTrue(book.contains("Check-out must be after check-in"));
    // "March" can't be parsed as a date, so the format message is shown.
    assertTrue(post("/processConfirmBooking?id=3", STAY.replace("03-03", "March")).contains("yyyy-MM-dd"));
  }

  @Test
  public void confirmWithNobodyLoggedInGoesToTheLoginPage() throws Exception {
    // A fresh client has no session, so confirm is refused and the login form is shown.
    assertTrue(post("/processConfirmBooking?id=3", STAY + "&confirm=Confirm").contains("/login\" method=\"post\""));
  }
}
