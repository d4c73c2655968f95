/*
 * Serves the hotel search, the hotel page, and the booking flow from form to confirmation to
 * stored booking, plus cancelling. Bookings sit in a static CopyOnWriteArrayList shared by all
 * sessions. Each booking is tied to its owner by the very User object held in Login.
 * processConfirmBooking steers the flow: revise goes back to the form, confirm stores the booking,
 * and otherwise the booking is checked, then either confirmed or sent back with the reason.
 */
package org.sample.booking.controllers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Inject;
import juzu.Action;
import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.Route;
import juzu.View;
import juzu.template.Template;
import org.sample.booking.models.Booking;
import org.sample.booking.models.Hotel;
import org.sample.booking.models.User;
import org.sample.booking.templates.hotels.book;

public class Hotels {
  /**
   * Copy-on-write lets bookingsOf iterate while other sessions add or remove bookings.
   */
  static final List<Booking> bookings = new CopyOnWriteArrayList<>();

  @Inject
  Login login;

  @Inject
  Flash flash;

  @Inject
  @Path("hotels/book.gtmpl")
  book book;

  @Inject
  @Path("hotels/show.gtmpl")
  Template show;

  @Inject
  @Path("hotels/confirmBooking.gtmpl")
  Template confirmBooking;

  @Inject
  @Path("hotels/settings.gtmpl")
  Template settings;

  @Inject
  @Path("hotels/list.gtmpl")
  Template list;

  static List<Booking> bookingsOf(User user) {
    List<Booking> found = new ArrayList<>();
    for (Booking booking : bookings) {
      // This is an identity match. It works because login and saveUser put the stored User object
      // itself into Login. bookingsOf(null) finds nothing, since stored bookings always have a
      // user.
      if (booking.user == user) {
        found.add(booking);
      }
    }
    return found;
  }

  @Resource
  @Route("/list")
  public Response.Content list(String search, String size, String page) {
    // A missing search becomes "", which every hotel contains, so all hotels are listed.
    search = search == null ? "" : search;
    String text = search.toLowerCase();
    List<Hotel> found = new ArrayList<>();
    for (Hotel hotel : Hotel.ALL) {
      // Fields are joined with newlines, so a term only matches across two fields if it contains a
      // newline. Lower-casing both sides makes the match case-blind.
      if (String.join("\n", hotel.name, hotel.address, hotel.city, hotel.zip).toLowerCase().contains(text)) {
        found.add(hotel);
      }
    }
    // Defaults to 5 per page. Page numbers start at 0.
    int count = Application.empty(size) ? 5 : Integer.parseInt(size);
    int from = (Application.empty(page) ? 0 : Integer.parseInt(page)) * count;
    // Example: "boston" matches 2 hotels. With size 1 and page 1, from is 1 and to is 2, so the
    // page shows the second match and next is "". With page 5, from is 5 and to is 2, so
    // subList(2, 2) is empty instead of out of range.
    int to = Math.min(from + count, found.size());
    // next is the following page number, from / count + 1, or "" when nothing is left.
    return list.with()
        .set("search", search)
        .set("size", String.valueOf(count))
        .set("hotels", found.subList(Math.min(from, to), to))
        .set("next", to < found.size() ? String.valueOf(from / count + 1) : "")
        .ok();
  }

  @View
  @Route("/show")
  public Response.Content show(String id) {
    return show.with().set("hotel", Hotel.find(id)).ok();
  }

  @View
  @Route("/book")
  public Response.Content book(String id, Booking booking) {
    return book.with().hotel(Hotel.find(id)).booking(booking).set("flash", flash).ok();
  }

  @View
  @Route("/confirmBooking")
  public Response.Content confirmBooking(String id, Booking booking) {
    // The hotel is attached so the page can use Booking.total, which needs hotel.price.
    booking.hotel = Hotel.find(id);
    return confirmBooking.with().set("booking", booking).ok();
  }

  @Action
  @Route("/processConfirmBooking")
  public Response.View processConfirmBooking(String confirm, String id, String revise, Booking booking) {
    // With nobody logged in, no branch runs, and the user lands on the page with the login form.
    if (login.user == null) {
      return Application_.index();
    }
    // revise is tested before confirm, so it wins when both are sent.
    if (revise != null) {
      return Hotels_.book(id, booking);
    }
    // This branch stores the booking as posted. check() runs only when neither button is present.
    if (confirm != null) {
      // A random id is the only handle cancelBooking uses to find the booking.
      booking.id = UUID.randomUUID().toString();
      booking.hotel = Hotel.find(id);
      booking.user = login.user;
      bookings.add(booking);
      return Application_.index();
    }
    flash.message = booking.check();
    // A null message means the booking passed check(), so the confirmation page follows. Otherwise
    // the form is shown again, holding the posted values.
    return flash.message == null ? Hotels_.confirmBooking(id, booking) : Hotels_.book(id, booking);
  }

  @Action
  @Route("/cancelBooking")
  public Response.View cancelBooking(String id) {
    // Both id and owner must match, so an id from another user's booking removes nothing. A null
    // id or a logged-out user also removes nothing.
    bookings.removeIf(booking -> booking.id.equals(id) && booking.user == login.user);
    return Application_.index();
  }

  @View
  @Route("/settings")
  public Response.Content settings() {
    return settings.with().set("login", login).ok();
  }
}
