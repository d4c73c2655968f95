/*
 * Keeps a fixed, unmodifiable catalogue of eight hotels built once with List.of. Hotels are looked
 * up by id through a linear scan. The constructor is package-private, so only code in this package
 * can add entries. All fields are final. price is a whole amount that Booking.total multiplies by
 * the number of nights.
 */
package org.sample.booking.models;

import java.util.List;

public class Hotel {
  public static final List<Hotel> ALL = List.of(
      new Hotel("1", "Harbour View Inn", "12 Quay Street", "Boston", "MA", "02109", "USA", 140),
      new Hotel("2", "The Linden", "480 Elm Avenue", "Boston", "MA", "02116", "USA", 210),
      new Hotel("3", "Riverside Lodge", "7 Mill Road", "Portland", "OR", "97201", "USA", 95),
      new Hotel("4", "Pine Court Hotel", "233 Pine Street", "Portland", "OR", "97204", "USA", 130),
      new Hotel("5", "Grand Meridian", "1 Central Plaza", "Chicago", "IL", "60601", "USA", 260),
      new Hotel("6", "Lakeshore Suites", "900 Shore Drive", "Chicago", "IL", "60611", "USA", 180),
      new Hotel("7", "Casa Albero", "Via dei Mille 18", "Rome", "Lazio", "00185", "Italy", 160),
      new Hotel("8", "Hotel Stellato", "Piazza Nuova 4", "Rome", "Lazio", "00186", "Italy", 220));

  public final String id, name, address, city, state, zip, country;
  public final int price;

  Hotel(String id, String name, String address, String city, String state, String zip, String country, int price) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.city = city;
    this.state = state;
    this.zip = zip;
    this.country = country;
    this.price = price;
  }

  public static Hotel find(String id) {
    // Returns null for an unknown or null id, because no hotel id equals null.
    return ALL.stream().filter(h -> h.id.equals(id)).findFirst().orElse(null);
  }
}
