package io.lanrara.common.util.data;

import java.io.Serializable;

public class MultipleIdForm implements Serializable {
}
