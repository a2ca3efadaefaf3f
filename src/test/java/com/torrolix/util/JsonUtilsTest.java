/*
 * Pins the three ways JsonUtils.fromJson parses: by class, by a Gson Type for generic lists, and
 * by class from one named field of an object. Each gives null rather than throwing for empty text,
 * cut-off JSON or a missing field. toBeans is checked to build the exact list type a TypeToken
 * names.
 */
package com.torrolix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    /**
     * Gson fills these fields by name through reflection; a field missing from the JSON keeps its
     * default, such as price 0.
     */
    static class Car {
        String name;
        int price;
    }

    @Test
    public void parsesByClassTypeAndNode() {
        assertEquals("a", JsonUtils.fromJson("{\"name\":\"a\",\"price\":3}", Car.class).name);

        List<Car> cars = JsonUtils.fromJson("[{\"name\":\"a\"},{\"name\":\"b\"}]",
                new TypeToken<List<Car>>() {}.getType());
        assertEquals("b", cars.get(1).name);

        // Only the object under "data" is mapped; "code" beside it is ignored.
        Car car = JsonUtils.fromJson("{\"code\":0,\"data\":{\"name\":\"c\",\"price\":5}}", Car.class, "data");
        assertEquals(5, car.price);
    }

    @Test
    public void answersNullForEmptyMalformedOrMissing() {
        assertNull(JsonUtils.fromJson("", Car.class));
        assertNull(JsonUtils.fromJson("{\"name\":", Car.class));
        // The object parses, but it has no "data" field, so the result is null.
        assertNull(JsonUtils.fromJson("{\"code\":0}", Car.class, "data"));
    }

    @Test
    public void toBeansReadsAList() {
        // Because the TypeToken names LinkedList, the result can be used as a LinkedList without a
        // cast.
        LinkedList<Car> cars = JsonUtils.toBeans("[{\"name\":\"a\"},{\"name\":\"b\"}]",
                new TypeToken<LinkedList<Car>>() {});
        assertEquals(2, cars.size());
        assertEquals("a", cars.getFirst().name);
    }
}
