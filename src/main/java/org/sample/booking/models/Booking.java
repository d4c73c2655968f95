/*
 * Holds a booking bound from form fields. Dates stay as strings and are parsed only when nights()
 * is called. check() turns bad input into a message, and total() prices the stay.
 */
package org.sample.booking.models;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

@juzu.Mapped
public class Booking {
  public String id;
  public String checkinDate;
  public String checkoutDate;
  public String beds;
  public String creditCard;
  public String creditCardName;
  public Hotel hotel;
  public User user;

  /** Returns what is wrong with this booking, or null when it can be confirmed. */
  public String check() {
    try {
      // An equal check-out date gives 0 nights and is refused. Example: 2027-03-01 to 2027-03-03
      // gives 2 nights.
      if (nights() <= 0) {
        return "Check-out must be after check-in";
      }
    }
    catch (RuntimeException e) {
      return "Give both dates as yyyy-MM-dd";
    }
    if (creditCard == null || creditCard.isEmpty() || creditCardName == null || creditCardName.isEmpty()) {
      return "Give the card number and the name on the card";
    }
    return null;
  }

  public long nights() {
    return ChronoUnit.DAYS.between(LocalDate.parse(checkinDate), LocalDate.parse(checkoutDate));
  }

  public long total() {
    // Example: 2 nights at price 95 gives 190. hotel must be set first.
    return nights() * hotel.price;
  }
}
