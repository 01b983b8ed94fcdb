/*
 * Builds the ObjectBox store configuration. getModel serializes the schema for both entities into
 * bytes. builder hands those bytes to a BoxStoreBuilder and then registers each entity's info.
 * DataBaseManager.install names and opens the store from this builder.
 */
package me.torvarex.core.db.data;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(SolbeVanUser_.__INSTANCE);
    builder.entity(CityBaseData_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // lastEntityId repeats the id and uid of CityBaseData, the entity with the higher id.
    modelBuilder.lastEntityId(2, 2267038066414291982L);
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(0, 0L);

    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SolbeVanUser");
    // Entity ids 1 and 2 here must equal __ENTITY_ID in SolbeVanUser_ and CityBaseData_.
    // lastPropertyId repeats the id and uid of isActive, property 8.
    entityBuilder.id(1, 1850162586733587353L).lastPropertyId(8, 5029403422427107613L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8783136070212841435L).flags(5);
    entityBuilder.property("userId", 5).id(2, 2209630214825905119L).flags(4);
    entityBuilder.property("userName", 9).id(3, 7709516263500139002L);
    entityBuilder.property("avatar", 9).id(4, 6238753699570182362L);
    entityBuilder.property("nick", 9).id(5, 2687775375447239607L);
    entityBuilder.property("theme", 9).id(6, 3426582438698157086L);
    entityBuilder.property("areas", 9).id(7, 5762604543247552881L);
    entityBuilder.property("isActive", 1).id(8, 5029403422427107613L).flags(4);
    entityBuilder.entityDone();

    entityBuilder = modelBuilder.entity("CityBaseData");
    // lastPropertyId likewise repeats the id 5 and uid of allWeatherData.
    entityBuilder.id(2, 2267038066414291982L).lastPropertyId(5, 3665390847364368696L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 7347141299120355052L).flags(5);
    entityBuilder.property("cityName", 9).id(2, 7085111367877315685L);
    entityBuilder.property("cid", 9).id(3, 8557579904085475675L);
    entityBuilder.property("searchKey", 9).id(4, 3881740914265960093L);
    entityBuilder.property("allWeatherData", 9).id(5, 3665390847364368696L);
    entityBuilder.entityDone();

    return modelBuilder.build();
  }
}
