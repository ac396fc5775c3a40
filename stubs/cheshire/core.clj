;; Stand-in for cheshire.core (cheshire is not served here): hands the JSON work to
;; clojure.data.json, and writes what it has no form for with the encoders kept by cheshire.generate.
(ns cheshire.core
  (:require [clojure.data.json :as json]
            [cheshire.generate :as generate]))

(defn parse-stream [reader keywords?]
  (json/read reader :key-fn (if keywords? keyword identity)))

(defn- write-encoded [value writer _]
  (if-let [[_ encoder] (first (filter #(instance? (first %) value) @generate/encoders))]
    (encoder value writer)
    (throw (Exception. (str "Cannot JSON encode object of class: " (class value))))))

(defn generate-string [value]
  (json/write-str value :default-write-fn write-encoded))
