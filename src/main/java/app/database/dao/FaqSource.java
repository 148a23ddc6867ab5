/*
 * Contract for reading and importing help sections, implemented by ChatSource with flat sections
 * and ChatSourceImpl with parent sections.
 */
package app.database.dao;

import java.util.List;

import org.json.JSONArray;

import app.database.model.BasicItem;

public interface FaqSource {

    BasicItem findById(String sectionId);

    List<BasicItem> findAllBySectionId(String sectionId);

    List<BasicItem> findAllValid();

    boolean insertSections(JSONArray sections);

    void reset();

}
