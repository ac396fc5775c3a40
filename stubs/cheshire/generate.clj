;; Stand-in for cheshire.generate (cheshire is not served here): keeps encoders by class and
;; hands the JSON writing to clojure.data.json.
(ns cheshire.generate
  (:require [clojure.data.json :as json]))

(def encoders (atom []))

(defn add-encoder [class encoder]
  (swap! encoders conj [class encoder]))

(defn encode-str [value writer]
  (json/write (str value) writer))
