package io.lanrara.common.web.request.data;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** What to export: the search form selecting the rows and the fields to write, by name and column title. */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class DataExportRequest implements Serializable {

    // Any search form; the receiver casts it to the one its route takes.
    private Object searchForm;
    private Map<String, String> fieldsWithName;
}
